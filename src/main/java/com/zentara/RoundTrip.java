/*
 * Wraps a persistent procedure on the application server behind plain Java methods. Construction
 * starts the procedure through RoundTripImpl, and each method then forwards to that one instance,
 * so ids, cancellation and return strings refer to calls made on this procedure.
 */
package com.zentara;

import com.progress.open4gl.Open4GLException;
import com.progress.open4gl.RunTime4GLException;
import com.progress.open4gl.SystemErrorException;

public class RoundTrip {

  protected RoundTripImpl m_RoundTripImpl;

  /**
   * po is the parent object whose connection the procedure runs on; the declared exceptions come
   * from starting the remote procedure.
   */
  public RoundTrip(com.progress.open4gl.javaproxy.ProObject po)
         throws Open4GLException, RunTime4GLException, SystemErrorException {
    m_RoundTripImpl = new RoundTripImpl(po);
  }

  public void _release()
         throws Open4GLException, SystemErrorException {
    m_RoundTripImpl._release();
  }

  public Object _getConnectionId()
         throws Open4GLException {
    return m_RoundTripImpl._getConnectionId();
  }

  public Object _getRequestId()
         throws Open4GLException {
    return m_RoundTripImpl._getRequestId();
  }

  public Object _getSSLSubjectName()
         throws Open4GLException {
    return m_RoundTripImpl._getSSLSubjectName();
  }

  public boolean _isStreaming()
         throws Open4GLException {
    return m_RoundTripImpl._isStreaming();
  }

  public void _cancelAllRequests()
         throws Open4GLException {
    m_RoundTripImpl._cancelAllRequests();
  }

  public String _getProcReturnString()
         throws Open4GLException {
    return m_RoundTripImpl._getProcReturnString();
  }

  /**
   * Returns the string result of the remote getProPath function, making one server request per
   * call.
   */
  public String getProPath()
         throws Open4GLException, RunTime4GLException, SystemErrorException {
    return m_RoundTripImpl.getProPath();
  }

  public String getWorkingDirectory()
         throws Open4GLException, RunTime4GLException, SystemErrorException {
    return m_RoundTripImpl.getWorkingDirectory();
  }

}
