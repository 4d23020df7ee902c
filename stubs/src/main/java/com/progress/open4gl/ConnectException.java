// Stand-in for the Open4GL runtime (o4glrt.jar): thrown when no AppServer answers at the connection's URL.
package com.progress.open4gl;

public class ConnectException extends Open4GLException {

  public ConnectException(long messageId, Object[] args) {
    super(messageId, args);
  }
}
