// Stand-in for the Open4GL runtime (o4glrt.jar): thrown when the session to the AppServer broke.
package com.progress.open4gl;

public class SystemErrorException extends Open4GLException {

  public SystemErrorException(long messageId, Object[] args) {
    super(messageId, args);
  }
}
