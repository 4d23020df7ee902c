// Stand-in for the Open4GL runtime (o4glrt.jar): the runtime's settings that a proxy reads.
package com.progress.open4gl;

import com.progress.common.ehnlog.IAppLogger;

public class RunTimeProperties {

  /** The logger handed to each AppObject; this stand-in logs nothing. */
  public static IAppLogger tracer = new IAppLogger() { };

  /** The version of the dynamic API that this stand-in speaks. */
  public static int getDynamicApiVersion() {
    return 5;
  }
}
