/*
 * Runs Round and RoundTrip end to end against the AppServer on port 5162, which is started once
 * before any test. That server answers getProPath with the PROPATH it was started with and
 * getWorkingDirectory with the JVM's user.dir. Each test opens its own Round and mostly releases
 * it at the end. Released objects are checked by the NO_SESSION message id, and data objects are
 * checked through the not-found message the server returns.
 */
package com.zentara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import appserver.AppServer;
import com.progress.open4gl.ConnectException;
import com.progress.open4gl.Open4GLException;
import com.progress.open4gl.ProSQLException;
import com.progress.open4gl.javaproxy.Connection;
import java.io.File;
import java.net.ServerSocket;
import java.util.HashSet;
import java.util.Set;
import org.junit.BeforeClass;
import org.junit.Test;

/** Each job through Round and RoundTrip, against the stand-in AppServer at the default address. */
public class RoundTest {

  private static final String URL = "AppServer://localhost:5162/Round";
  /**
   * Joined with the platform separator, for example "first:second" on Unix, and getProPath must
   * return it unchanged.
   */
  private static final String PROPATH = "first" + File.pathSeparator + "second";
  /** The message id of RoundTripImpl's session check, thrown before anything is sent. */
  private static final String NO_SESSION = "7665970990714723420";

  @BeforeClass
  public static void startAppServer() throws Exception {
    // One server on this port serves every test; it is a daemon thread, so it ends with the test
    // JVM.
    new AppServer(5162, PROPATH).start();
  }

  @Test
  public void eachConstructorOpensASession() throws Exception {
    Connection connection = new Connection("Round", URL, null, null);
    // Four ways to reach the same AppServer: an existing Connection, an explicit URL, a URL with
    // host only, and no arguments at all.
    Round[] rounds = {new Round(connection), new Round("Round", URL, null, null),
        new Round("AppServer://localhost", null, null), new Round()};
    Set<Object> connectionIds = new HashSet<>();
    for (Round round : rounds) {
      connectionIds.add(round._getConnectionId());
      round._release();
    }
    // Four distinct ids show that each constructor opened a session of its own.
    assertEquals(4, connectionIds.size());
    // A full URL is left as the caller gave it.
    assertEquals(URL, connection.getUrl());
    connection.releaseConnection();
  }

  @Test
  public void emptyUrlBecomesRoundAtTheDefaultAddressAndStaysTheCallers() throws Exception {
    // An empty URL is expected to be rewritten by Round to the bare name "Round", which resolves
    // to localhost:5162.
    Connection connection = new Connection("Round", "", null, null);
    Round round = new Round(connection);
    assertEquals("Round", connection.getUrl());
    Object connectionId = round._getConnectionId();
    round._release();
    // The caller still holds the connection, so its session outlives the first Round and a second
    // Round sees the same id.
    assertEquals(connectionId, new Round(connection)._getConnectionId());
  }

  @Test
  public void noAppServerIsAConnectException() throws Exception {
    int port;
    // Port 0 picks a free port; it is closed before use, so nothing should listen there.
    try (ServerSocket unused = new ServerSocket(0)) {
      port = unused.getLocalPort();
    }
    assertThrows(ConnectException.class,
        () -> new Round("AppServer://localhost:" + port + "/Round", null, null));
  }

  @Test
  public void eachRoundTripIsItsOwnPersistentProcedureAndEndsOnRelease() throws Exception {
    Round round = new Round(URL, null, null);
    RoundTrip released = round.createPO_RoundTrip();
    RoundTrip other = round.createPO_RoundTrip();
    released._release();
    Open4GLException e = assertThrows(Open4GLException.class, released::getProPath);
    assertTrue(e.getMessage().contains(NO_SESSION));
    // The other RoundTrip has its own persistent procedure, so it keeps working.
    assertEquals(PROPATH, other.getProPath());
    round._release();
  }

  @Test
  public void getProPathReadsTheAppServersPropath() throws Exception {
    Round round = new Round(URL, null, null);
    assertEquals(PROPATH, round.createPO_RoundTrip().getProPath());
    round._release();
  }

  @Test
  public void getWorkingDirectoryReadsTheAppServersDirectory() throws Exception {
    Round round = new Round(URL, null, null);
    // Server and test share one JVM, so the server's working directory equals this absolute path.
    assertEquals(new File("").getAbsolutePath(), round.createPO_RoundTrip().getWorkingDirectory());
    round._release();
  }

  @Test
  public void sessionDetails() throws Exception {
    Round round = new Round(URL, null, null);
    // A fresh Round has sent no request yet.
    assertNull(round._getRequestId());
    RoundTrip roundTrip = round.createPO_RoundTrip();
    assertEquals(round._getConnectionId(), roundTrip._getConnectionId());
    Object requestId = roundTrip._getRequestId();
    roundTrip.getWorkingDirectory();
    // Each call takes a new request id.
    assertNotEquals(requestId, roundTrip._getRequestId());
    // A call that succeeds leaves no return string.
    assertNull(roundTrip._getProcReturnString());
    assertNull(round._getSSLSubjectName());
    assertFalse(roundTrip._isStreaming());
    round._cancelAllRequests();
    round._release();
  }

  @Test
  public void releasedRoundEndsItsRoundTrips() throws Exception {
    Round round = new Round(URL, null, null);
    RoundTrip roundTrip = round.createPO_RoundTrip();
    // Releasing the Round ends every RoundTrip made from it, as well as the Round itself.
    round._release();
    Open4GLException e = assertThrows(Open4GLException.class, roundTrip::getWorkingDirectory);
    assertTrue(e.getMessage().contains(NO_SESSION));
    assertThrows(Open4GLException.class, round::_getConnectionId);
  }

  @Test
  public void dataObjectsAreAskedOfTheAppServer() throws Exception {
    Round round = new Round(URL, null, null);
    assertThrows(ProSQLException.class, () -> round._createSDOResultSet("dOrder.w"));
    // The server's error text becomes the return string.
    assertEquals("dOrder.w was not found", round._getProcReturnString());
    assertThrows(ProSQLException.class,
        () -> round._createSDOResultSet("urn:orders", "dCustomer.w", null));
    assertEquals("dCustomer.w was not found", round._getProcReturnString());
    assertThrows(Open4GLException.class, () -> round._createSDOProcObject("dItem.w"));
    round._release();
  }
}
