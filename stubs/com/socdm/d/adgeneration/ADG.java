/*
 * Stand-in for the AdGeneration SDK's ad view, with no network: it stays empty until start()
 * requests the ad, which then shows as a solid placeholder with its location id and counts as
 * received.
 */
package com.socdm.d.adgeneration;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class ADG extends TextView {
	public enum AdFrameSize {
		SP(320, 50), LARGE(320, 100);

		final int width, height;

		AdFrameSize(int width, int height) {
			this.width = width;
			this.height = height;
		}
	}

	private ADGListener listener;
	private String locationId;

	public ADG(Context context) {
		super(context);
		setTextColor(Color.WHITE);
		setGravity(Gravity.CENTER);
	}

	public void setLocationId(String locationId) {
		this.locationId = locationId;
	}

	public void setAdFrameSize(AdFrameSize size) {
		float density = getResources().getDisplayMetrics().density;
		setWidth((int) (size.width * density));
		setHeight((int) (size.height * density));
	}

	public void setAdListener(ADGListener listener) {
		this.listener = listener;
	}

	public void start() {
		setBackgroundColor(Color.rgb(0x1e, 0x88, 0xe5));
		setText(locationId);
		if (listener != null) {
			listener.onReceiveAd();
		}
	}
}
