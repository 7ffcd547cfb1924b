/*
 * Forwards every broadcast it receives to MyDarlingSWService by retargeting the same intent,
 * extras intact, and starting that service.
 */
package org.cybemex.MyDarling.SmartWatch;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MyDarlingSWReceiver extends BroadcastReceiver {
	@Override
    public void onReceive(Context context, Intent intent) {
		intent.setClass(context, MyDarlingSWService.class);
		context.startService(intent);
	}
}
