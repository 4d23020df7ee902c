// Stand-in for the Open4GL runtime (o4glrt.jar): a SmartDataObject run as a procedure object, of which no caller uses a member.
package com.progress.open4gl;

public class SDOInterface {
}
