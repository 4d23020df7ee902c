// Stand-in for the Open4GL runtime (o4glrt.jar): the settings of a SmartDataObject result set, of which no caller uses a member.
package com.progress.open4gl;

public class SDOParameters {
}
