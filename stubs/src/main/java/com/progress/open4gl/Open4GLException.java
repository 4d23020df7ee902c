// Stand-in for the Open4GL runtime (o4glrt.jar): the base of its checked exceptions. It has no
// message texts, so the message shows the message id and its arguments.
package com.progress.open4gl;

import java.util.Arrays;

public class Open4GLException extends Exception {

  public Open4GLException(long messageId, Object[] args) {
    super("Open4GL message " + messageId + (args == null ? "" : " " + Arrays.toString(args)));
  }
}
