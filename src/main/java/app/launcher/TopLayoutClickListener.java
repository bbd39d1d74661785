/*
 * Click listener that forwards every click on its view to the owning VARSTopLayout as code 40001
 * via postCodeTo.
 */
package app.launcher;

import android.view.View;

import com.callgate.launcher.visualars.VARSTopLayout;

public class TopLayoutClickListener implements View.OnClickListener {

	public final VARSTopLayout host;

	public TopLayoutClickListener(VARSTopLayout host1) {
		host = host1;
	}

	@Override
	public void onClick(View v) {
		VARSTopLayout.postCodeTo(host, 40001);
	}
}
