// Stand-in for the Open4GL runtime (o4glrt.jar): a result set over a SmartDataObject, of which no caller uses a member.
package com.progress.open4gl;

public class SDOResultSet {
}
