// Stand-in for the OpenEdge AppServer that runs RoundTrip.p, on loopback: one line a request and
// one a reply, the protocol of the stand-in runtime's Connection. It cannot run ABL, so it stands
// in for RoundTrip.p and its two functions; any other procedure, function or data object is not
// found. Start it with: java -cp target/classes appserver.AppServer [port]
package appserver;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public class AppServer extends Thread {

  private final ServerSocket m_serverSocket;
  private final String m_proPath;
  private final AtomicInteger m_ids = new AtomicInteger();

  public AppServer(int port, String proPath) throws IOException {
    m_serverSocket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
    m_proPath = proPath;
    setDaemon(true);
  }

  public static void main(String[] args) throws IOException {
    String proPath = System.getenv("PROPATH");
    AppServer server = new AppServer(
        args.length > 0 ? Integer.parseInt(args[0]) : 5162, proPath == null ? "." : proPath);
    System.out.println("AppServer listening on " + server.m_serverSocket.getLocalSocketAddress());
    server.run();
  }

  @Override
  public void run() {
    try {
      while (true) {
        Socket socket = m_serverSocket.accept();
        new Thread(() -> serve(socket)).start();
      }
    } catch (IOException e) {
      System.err.println("AppServer stopped: " + e.getMessage());
    }
  }

  /** One session: its persistent procedures end with it. */
  private void serve(Socket socket) {
    String session = String.valueOf(m_ids.incrementAndGet());
    Set<String> persistProcs = new HashSet<>();
    try (socket;
        BufferedReader in = new BufferedReader(
            new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
        PrintWriter out = new PrintWriter(socket.getOutputStream(), true, StandardCharsets.UTF_8)) {
      for (String line; (line = in.readLine()) != null; ) {
        out.println(answer(line.split("\t"), session, persistProcs));
      }
    } catch (IOException e) {
      // the client went away: the session ends
    }
  }

  private String answer(String[] request, String session, Set<String> persistProcs) {
    switch (request[0]) {
      case "CONNECT":
        return "OK\t" + session;
      case "RUN_PERSISTENT":
        if (!request[1].equals("RoundTrip.p")) {
          return "ERR\t" + request[1] + " was not found";
        }
        String handle = String.valueOf(m_ids.incrementAndGet());
        persistProcs.add(handle);
        return "OK\t" + handle;
      case "RUN":
        if (!persistProcs.contains(request[1])) {
          return "ERR\tinvalid procedure handle " + request[1];
        }
        if (request[2].equals("getProPath")) {
          return "OK\t" + m_proPath;
        }
        if (request[2].equals("getWorkingDirectory")) {
          return "OK\t" + System.getProperty("user.dir");
        }
        return "ERR\t" + request[2] + " was not found in RoundTrip.p";
      case "DELETE":
        return persistProcs.remove(request[1]) ? "OK" : "ERR\tinvalid procedure handle " + request[1];
      default:
        return "ERR\tunknown request " + request[0];
    }
  }
}
