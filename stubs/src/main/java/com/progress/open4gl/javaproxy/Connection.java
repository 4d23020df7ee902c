// Stand-in for the Open4GL runtime (o4glrt.jar): a connection to an AppServer, by URL
// AppServer://host[:port][/service]. A null or empty URL, or a bare name, means localhost:5162.
// The session is one TCP socket, one line a request and one a reply. Its creator holds the
// connection, and so does each AppObject built on it until its _release; the session ends when
// no hold is left.
package com.progress.open4gl.javaproxy;

import com.progress.open4gl.ConnectException;
import com.progress.open4gl.SystemErrorException;
import com.progress.open4gl.dynamicapi.IPoolProps;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;

public class Connection implements IPoolProps {

  private String m_url;
  private int m_holds = 1;
  private Socket m_socket;
  private BufferedReader m_in;
  private PrintWriter m_out;
  private String m_connectionId;
  private int m_requests;

  public Connection(String appName, String url, String userId, String password) {
    m_url = url;
  }

  public String getUrl() {
    return m_url;
  }

  public void setUrl(String url) {
    m_url = url;
  }

  /** Gives up one hold: the creator's, or an AppObject's at its _release. */
  public synchronized void releaseConnection() {
    if (--m_holds == 0) {
      close();
    }
  }

  /** Takes a hold for an AppObject, opening the session where none is open. */
  synchronized void hold() throws ConnectException {
    if (m_socket == null) {
      URI uri = URI.create(m_url != null && m_url.contains("://") ? m_url : "AppServer://localhost");
      try {
        m_socket = new Socket(uri.getHost(), uri.getPort() < 0 ? 5162 : uri.getPort());
        m_in = new BufferedReader(
            new InputStreamReader(m_socket.getInputStream(), StandardCharsets.UTF_8));
        m_out = new PrintWriter(m_socket.getOutputStream(), true, StandardCharsets.UTF_8);
        m_connectionId = send("CONNECT").split("\t")[1];
      } catch (IOException | SystemErrorException e) {
        close();
        throw new ConnectException(0, new Object[] {m_url, e.getMessage()});
      }
    }
    m_holds++;
  }

  synchronized boolean isOpen() {
    return m_socket != null;
  }

  String getConnectionId() {
    return m_connectionId;
  }

  synchronized String nextRequestId() {
    return m_connectionId + ":" + ++m_requests;
  }

  /** Sends one request line and returns the AppServer's reply line. */
  synchronized String send(String request) throws SystemErrorException {
    m_out.println(request);
    try {
      String reply = m_in.readLine();
      if (reply != null) {
        return reply;
      }
    } catch (IOException e) {
      // the session is gone, as below
    }
    close();
    throw new SystemErrorException(0, new Object[] {"the AppServer ended the session"});
  }

  private void close() {
    try {
      if (m_socket != null) {
        m_socket.close();
      }
    } catch (IOException e) {
      // closing a broken socket
    }
    m_socket = null;
  }
}
