package com.zentara;

import com.progress.open4gl.ConnectException;
import com.progress.open4gl.Open4GLException;
import com.progress.open4gl.ProSQLException;
import com.progress.open4gl.RunTime4GLException;
import com.progress.open4gl.RunTimeProperties;
import com.progress.open4gl.SDOParameters;
import com.progress.open4gl.SystemErrorException;
import com.progress.open4gl.javaproxy.Connection;

import java.io.IOException;

/**
 * <p/>The proxy object Round creates an object that is similar to a SingleResultAppObject.
 * This object does not derive from a SingleResultAppObject.
 * However this object does have the 'standard' SingleResultAppObject methods.
 */
public class Round implements com.progress.open4gl.SDOFactory {

  /**
   * Every public method delegates to this object; each constructor assigns it once, after the
   * version check passes.
   */
  protected RoundImpl m_RoundImpl;

  /**
   * Message id for the Open4GLException thrown when the runtime's dynamic API version differs from
   * PROXY_VER.
   */
  protected static final long m_wrongProxyVer = 7665970990714723421L;
  private static final int PROXY_VER = 5;

/**
 * <p/>Constructs a <code>Round</code>. This basic constructor requires only 
 * a <code>Connection</code> object to be connected to an appserver with the 
 * appObj on it.
 */
  public Round(Connection connection) throws 
    Open4GLException, ConnectException, SystemErrorException, IOException {

    // The runtime's dynamic API version must equal PROXY_VER (5). Any other value aborts
    // construction before the connection is used.
    if (RunTimeProperties.getDynamicApiVersion() != PROXY_VER) {
      throw new Open4GLException(m_wrongProxyVer, null);
    }

    // A null or empty URL is replaced by the object name "Round". This changes the caller's
    // Connection object itself.
    String url = connection.getUrl();
    if (url == null || url.compareTo("") == 0) {
      connection.setUrl("Round");
    }
    // This constructor does not release the connection, so the caller keeps ownership of it.
    m_RoundImpl = new RoundImpl("Round", connection, RunTimeProperties.tracer);
  }

/**
 * <p/>Constructs a <code>Round</code>. This constructor creates a 
 * <code>Connection</code> from the supplied <code>Interface</code>, 
 * <code>userId</code>, and <code>password</code>.
 * @param url
 *          The URL of the broker/appserver with the appObj on it.
 * @param userId
 *          The userid needed to connect to the appserver.
 * @param password
 *          The password needed to connect to the appserver.
 */
  public Round(
      String appName, String url, String userId, String password) throws 
   Open4GLException, ConnectException, SystemErrorException, IOException {

    if (RunTimeProperties.getDynamicApiVersion() != PROXY_VER) {
      throw new Open4GLException(m_wrongProxyVer, null);
    }

    // This constructor owns the Connection it creates. It releases it once RoundImpl is built, and
    // the caller never sees it.
    Connection connection = new Connection(appName, url, userId, password);
    m_RoundImpl = new RoundImpl(
                "Round", connection, RunTimeProperties.tracer);
    connection.releaseConnection();
  }

/**
 * <p/>Constructs an <code>Round</code>. In this constructor, the 
 * <code>url</code> points directly at the object/service combination
 * to which the connection should be made.
 * @param url
 *          The URL of the broker/appserver with the appObj on it.
 * @param userId
 *          The userid needed to connect to the appserver.
 * @param password
 *          The password needed to connect to the appserver.
 */
  public Round(String url, String userId, String password) throws 
    Open4GLException, ConnectException, SystemErrorException, IOException {

    if (RunTimeProperties.getDynamicApiVersion() != PROXY_VER) {
      throw new Open4GLException(m_wrongProxyVer, null);
    }

    // Same as the four-argument form, with "Round" as the application name.
    Connection connection = new Connection("Round", url, userId, password);
    m_RoundImpl = new RoundImpl(
                "Round", connection, RunTimeProperties.tracer);
    connection.releaseConnection();
  }

/**
 * <p/>Constructs an <code>Round</code>. No connection information is provided 
 * then the URL becomes the appObj's object name, the userid and the password 
 * are set to null, and the connection is assumed to be in the configuration 
 * file only 
 */
  public Round() throws 
    Open4GLException, ConnectException, SystemErrorException, IOException {

    if (RunTimeProperties.getDynamicApiVersion() != PROXY_VER) { 
      throw new Open4GLException(m_wrongProxyVer, null);
    }

    // URL, user id and password are all null, so connection details come only from configuration.
    Connection connection = new Connection("Round", null, null, null);
    m_RoundImpl = new RoundImpl(
                "Round", connection, RunTimeProperties.tracer);
    connection.releaseConnection();
  }

/**
 * <p/>This should only be called when you are done with the 
 * <code>Round</code> and you will never be using it again.
 *  This is not the "Free" or "Release" normally associated with a 
 * <code>SingleResultAppObject</code>. This is more like a destructor,
 * so there is no going back.
 * @exception Open4GLException
 * @exception SystemErrorException
 */
  public void _release() throws Open4GLException, SystemErrorException {
    // After this call, the object and any RoundTrip created from it must not be used again.
    m_RoundImpl._release();
  }

/**
 * <p/>This method retrieves the current connection id for the object. 
 */
  public Object _getConnectionId() throws Open4GLException {
    return m_RoundImpl._getConnectionId();
  }

/**
 * <p/>This method retrieves the current request id for the object. 
 */
  public Object _getRequestId() throws Open4GLException {
    return m_RoundImpl._getRequestId();
  }

/**
 * <p/>This method retrieves the Distinguished Name of the server 
 */
  public Object _getSSLSubjectName() throws Open4GLException {
    return m_RoundImpl._getSSLSubjectName();
  }

/**
 * <p/>This method indicates whether this object is in streaming mode 
 */
  public boolean _isStreaming() throws Open4GLException {
    return m_RoundImpl._isStreaming();
  }

/**
 * <p/>This method cancels all requests currently running on the Round 
 */
  public void _cancelAllRequests() throws Open4GLException {
    m_RoundImpl._cancelAllRequests();
  }

/**
 * <p/>This method retrieves the string returned from the last call 
 * to a procedure on this Round 
 */
  public String _getProcReturnString() throws Open4GLException {
    return m_RoundImpl._getProcReturnString();
  }

/**
 * <p/>This method creates a ResultSet object based on a fixed configuration 
 * with only a namespace URI 
 */
  public com.progress.open4gl.SDOResultSet _createSDOResultSet(String namespaceURI)
                  throws Open4GLException, ProSQLException {
    // Passes null for the procedure name, the service URI and the SDO parameters.
    return m_RoundImpl._createSDOResultSet(namespaceURI, null, null, null);
  }

/**
 * <p/>This method creates an SDO ResultSet object based on a configuration 
 * from a remote server 
 */
  public com.progress.open4gl.SDOResultSet _createSDOResultSet(String namespaceURI, 
                String procname, String serviceURI)
                  throws Open4GLException, ProSQLException {
    // Passes null for the SDO parameters only.
    return m_RoundImpl._createSDOResultSet(namespaceURI, procname, serviceURI, null);
  }

/**
 * <p/>This method creates an SDO ResultSet object from a file containing the 
 * configuration data.  See the documentation for details on how to create the 
 * file. 
 */
  public com.progress.open4gl.SDOResultSet _createSDOResultSet(String namespaceURI, 
                String procname, String serviceURI, SDOParameters sdoParams)
                  throws Open4GLException, ProSQLException {
    return m_RoundImpl._createSDOResultSet(namespaceURI, procname, serviceURI, sdoParams);
  }

  /**
   * This method creates a SDOInterface object based upon a catalog file. 
   * @param namespaceURI
   *            An identifier to help identify the correct data Object among 
   *            others in the catalog file.
   */
  public com.progress.open4gl.SDOInterface _createSDOProcObject(String namespaceURI)
                  throws Open4GLException {
    return m_RoundImpl._createSDOProcObject(namespaceURI);
  }

  /**
   * Each call builds a new RoundTrip. Its constructor starts its own persistent RoundTrip.p on the
   * appserver through m_RoundImpl.
   */
  public RoundTrip createPO_RoundTrip()
         throws Open4GLException, RunTime4GLException, SystemErrorException {
    return new RoundTrip (m_RoundImpl);
  }
}
