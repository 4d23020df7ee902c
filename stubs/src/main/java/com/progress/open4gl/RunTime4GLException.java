// Stand-in for the Open4GL runtime (o4glrt.jar): thrown when the AppServer reported an error running a procedure or function.
package com.progress.open4gl;

public class RunTime4GLException extends Open4GLException {

  public RunTime4GLException(long messageId, Object[] args) {
    super(messageId, args);
  }
}
