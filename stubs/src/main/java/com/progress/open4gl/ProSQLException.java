// Stand-in for the Open4GL runtime (o4glrt.jar): thrown when the AppServer could not run a SmartDataObject for a result set.
package com.progress.open4gl;

public class ProSQLException extends Open4GLException {

  public ProSQLException(long messageId, Object[] args) {
    super(messageId, args);
  }
}
