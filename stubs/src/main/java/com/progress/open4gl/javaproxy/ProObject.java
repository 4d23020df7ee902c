// Stand-in for the Open4GL runtime (o4glrt.jar): the base of AppObject and Procedure, which holds
// the session to the AppServer. Requests run one at a time to their end, over no SSL and with no
// streaming result sets.
package com.progress.open4gl.javaproxy;

import com.progress.open4gl.Open4GLException;

import java.util.function.BiFunction;

public class ProObject {

  final Connection m_connection;
  private final ProObject m_parent;
  boolean m_released;
  private String m_requestId;
  private String m_procReturnString;

  ProObject(Connection connection, ProObject parent) {
    m_connection = connection;
    m_parent = parent;
  }

  /** False once this object or the one it was made from is released, or the session is gone. */
  protected boolean isSessionAvailable() {
    return !m_released && (m_parent == null || m_parent.isSessionAvailable())
        && m_connection.isOpen();
  }

  void checkSession() throws Open4GLException {
    if (!isSessionAvailable()) {
      throw new Open4GLException(0, new Object[] {"no session is available"});
    }
  }

  /**
   * Sends a request of these words and returns the value the AppServer answers, or null. An error
   * it answers becomes the procedure's return string and is thrown as made by error.
   */
  String request(BiFunction<Long, Object[], ? extends Open4GLException> error, String... words)
      throws Open4GLException {
    checkSession();
    m_requestId = m_connection.nextRequestId();
    String[] reply = m_connection.send(String.join("\t", words)).split("\t", 2);
    m_procReturnString = reply[0].equals("ERR") ? reply[1] : null;
    if (m_procReturnString != null) {
      throw error.apply(0L, new Object[] {m_procReturnString});
    }
    return reply.length > 1 ? reply[1] : null;
  }

  public Object _getConnectionId() throws Open4GLException {
    checkSession();
    return m_connection.getConnectionId();
  }

  public Object _getRequestId() throws Open4GLException {
    checkSession();
    return m_requestId;
  }

  public Object _getSSLSubjectName() throws Open4GLException {
    checkSession();
    return null;
  }

  public boolean _isStreaming() throws Open4GLException {
    checkSession();
    return false;
  }

  public void _cancelAllRequests() throws Open4GLException {
    checkSession();
  }

  public String _getProcReturnString() throws Open4GLException {
    checkSession();
    return m_procReturnString;
  }
}
