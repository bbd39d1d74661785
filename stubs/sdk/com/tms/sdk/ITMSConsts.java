// Stand-in for the TMS push SDK (com.tms.sdk.ITMSConsts): the SDK's constants interface.
package com.tms.sdk;

public interface ITMSConsts {
}
