/*
 * Stand-in for the AdGeneration SDK's ad view, with no network: a solid placeholder showing its
 * location id, which counts as received once it is attached to a window.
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

	public ADG(Context context) {
		super(context);
		setBackgroundColor(Color.rgb(0x1e, 0x88, 0xe5));
		setTextColor(Color.WHITE);
		setGravity(Gravity.CENTER);
	}

	public void setLocationId(String locationId) {
		setText(locationId);
	}

	public void setAdFrameSize(AdFrameSize size) {
		float density = getResources().getDisplayMetrics().density;
		setWidth((int) (size.width * density));
		setHeight((int) (size.height * density));
	}

	public void setAdListener(ADGListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (listener != null) {
			listener.onReceiveAd();
		}
	}
}
