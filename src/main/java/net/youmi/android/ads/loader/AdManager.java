/*
 * Singleton that shows ads through a class it loads by reflection, with class and method names
 * taken from MethodNames. showAd registers the context and callback with CallbackRegistry, loads
 * the class and its instance, and creates a view. It hands that view to the AdViewBinder, then
 * calls the instance's show method with the caller's context and the view. Every reflective step
 * catches and ignores exceptions, so a failure leaves fields null and no ad appears.
 */
package net.youmi.android.ads.loader;

import android.content.Context;

import net.youmi.android.ads.core.callback.CallbackRegistry;
import net.youmi.android.ads.core.config.MethodNames;
import net.youmi.android.base.ContextHolder;
import net.youmi.android.util.ReflectUtils;

public final class AdManager extends ContextHolder {

	private static AdManager adManager;
	private Object adObject;
	private Class adClass;

	public static synchronized AdManager getInstance(Context context) {

		if (adManager == null) {
			// Synchronized so only one instance is built; the context of the first caller is the
			// one kept.
			adManager = new AdManager(context);
		}
		return adManager;
	}

	private AdManager(Context context) {
		super(context);
	}

	private Object createAdView() {
		Object adView = null;
		try {
			loadAdClass();
			// The create-view method is called on the loaded instance with no parameter types or
			// arguments.
			adView = ReflectUtils.invokeMethod(adClass, MethodNames.getCreateViewMethodName(), null, adObject, null);
		} catch (Exception ex) {

		}
		return adView;
	}

	// Loads the ad class and its instance by reflection, once each.
	private void loadAdClass() {
		try {
			if (adClass == null) {
				adClass = ReflectUtils.loadClass(MethodNames.getManagerClassName());
			}
			if (adObject == null) {
				// The instance is fetched from a static factory that takes one Context, here
				// appContext from ContextHolder.
				adObject = ReflectUtils.invokeStaticMethod(adClass.getName(), MethodNames.getInstanceMethodName(), new Class[] { Context.class }, new Object[] { appContext });
			}
		} catch (Exception ex) {

		}
	}

	public void showAd(Context context, AdViewBinder adViewBinder, AdCallback callback) {
		try {
			CallbackRegistry.getInstance().setContext(appContext);
			CallbackRegistry.getInstance().setCallback(callback);
			loadAdClass();
			// The view must reach the binder before the show call, which reads it back through
			// getAdView.
			adViewBinder.setAdView(createAdView());
			ReflectUtils.invokeMethod(adClass, MethodNames.getShowMethodName(), new Class[] { Context.class, Object.class }, adObject,
					new Object[] { context, adViewBinder.getAdView() });
		} catch (Exception ex) {

		}
	}

}
