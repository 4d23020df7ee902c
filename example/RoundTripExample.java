// Example: connects to the Round application, runs RoundTrip.p and prints the AppServer's PROPATH
// and working directory. Run: java -cp target/classes example/RoundTripExample.java [url]
import com.zentara.Round;
import com.zentara.RoundTrip;

public class RoundTripExample {

  public static void main(String[] args) throws Exception {
    Round round = new Round(args.length > 0 ? args[0] : "AppServer://localhost:5162/Round", null, null);
    RoundTrip roundTrip = round.createPO_RoundTrip();
    System.out.println("PROPATH: " + roundTrip.getProPath());
    System.out.println("Working directory: " + roundTrip.getWorkingDirectory());
    roundTrip._release();
    round._release();
  }
}
