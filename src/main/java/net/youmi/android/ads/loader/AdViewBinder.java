/*
 * Chainable holder for where an ad view is placed. Callers set the container, optional layout
 * params and a target class, and AdManager later supplies the view through setAdView. setAdView
 * then passes the target class and the container to that view by reflection. Setters must run
 * before showAd, because their values are applied only when the view arrives.
 */
package net.youmi.android.ads.loader;

import android.view.ViewGroup;

import net.youmi.android.ads.core.config.MethodNames;
import net.youmi.android.util.ReflectUtils;

public class AdViewBinder {

	private Object adView;
	private ViewGroup container;
	private ViewGroup.LayoutParams layoutParams;
	private Class targetClass;

	public AdViewBinder setContainer(ViewGroup body) {
		// The single-argument form stores null layout params.
		setContainer(body, null);
		return this;
	}

	public AdViewBinder setContainer(ViewGroup body, ViewGroup.LayoutParams layoutParams) {

		this.container = body;
		this.layoutParams = layoutParams;
		return this;
	}

	public AdViewBinder setTargetClass(Class targetClass) {
		this.targetClass = targetClass;
		return this;
	}

	protected void setAdView(Object adView) {
		this.adView = adView;
		// The target class is applied before the container, and both are applied only once per
		// setAdView call.
		applyTargetClass();
		applyContainer();
	}

	protected Object getAdView() {
		return this.adView;
	}

	private void applyTargetClass() {

		invokeOnView(MethodNames.getSetTargetClassMethodName(), new Class[] { Class.class }, adView, new Object[] { targetClass });
	}

	private void applyContainer() {
		invokeOnView(MethodNames.getSetContainerMethodName(), new Class[] { ViewGroup.class, ViewGroup.LayoutParams.class }, adView, new Object[] {
				container, layoutParams });
	}

	// Invokes a method of the ad view's class by reflection; returns null on failure.
	private Object invokeOnView(String method, Class[] argsClass, Object target, Object[] argsValue) {
		Object result = null;

		try {
			// The method is looked up on the runtime class of adView. A null view throws inside
			// the try, so the call is skipped and null is returned.
			result = ReflectUtils.invokeMethod(adView.getClass(), method, argsClass, target, argsValue);
		} catch (Exception e) {

		}

		return result;
	}
}
