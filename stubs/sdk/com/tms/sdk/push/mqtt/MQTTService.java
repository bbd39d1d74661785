// Stand-in for the TMS push SDK's private (MQTT) channel service (com.tms.sdk.push.mqtt.MQTTService).
// Plain: the channel is never used here.
package com.tms.sdk.push.mqtt;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class MQTTService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
