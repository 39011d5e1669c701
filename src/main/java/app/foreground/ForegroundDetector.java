/*
 * Tracks whether any activity of the app is on screen by listening to activity lifecycle
 * callbacks, once register adds the shared instance to the Application. A resume marks the app as
 * foreground at once and broadcasts that state to the app's own package. A pause only schedules a
 * check 500 ms later on the Handler, which broadcasts the background state if no resume arrived in
 * the meantime. Activity creation and destruction are also forwarded to WaitTimeManager as a
 * matched add/remove pair.
 */
package app.foreground;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

/**
 * Application 前台后台监听器
 */
public class ForegroundDetector implements
        Application.ActivityLifecycleCallbacks {

    public static ForegroundDetector INSTANCE = new ForegroundDetector();
    private static String TAG = ForegroundDetector.class.getSimpleName();
    private final int backgroundDelayMs = 500;
    private boolean isForeground = false;
    /**
     * Built with the no-argument constructor, so it uses the Looper of the thread that first loads
     * this class. The delayed background check runs on that Looper.
     */
    private Handler handler = new Handler();
    private boolean paused = true;
    private Runnable delayedTask;

    public static ForegroundDetector getInstance() {
        return INSTANCE;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        WaitTimeManager.INSTANCE.addActivity(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(final Activity activity) {
        // Setting paused to false makes any pending check report still foreground, and removing
        // the task here also stops a stale check. For example, a pause at 0 ms followed by a
        // resume at 100 ms sends no background broadcast.
        paused = false;
        isForeground = true;
        if (delayedTask != null) {
            handler.removeCallbacks(delayedTask);
        }
        Log.i(TAG, "into foreground");
        Intent intent = new Intent("cn.seldenor.henghexiangcx.driver.foreground_state.action");
        intent.setPackage(activity.getApplicationContext().getPackageName());
        intent.putExtra("cn.seldenor.henghexiangcx.driver.is_foreground", true);
        activity.sendBroadcast(intent);
    }

    @Override
    public void onActivityPaused(final Activity activity) {
        paused = true;

        // Cancelling the earlier task first means only the latest pause can fire a check, so rapid
        // pauses do not stack several delayed broadcasts.
        if (delayedTask != null) {
            handler.removeCallbacks(delayedTask);
        }

        // Report background only if no activity resumed within the delay
        handler.postDelayed(delayedTask = new Runnable() {

            @Override
            public void run() {
                // Both flags are tested: if isForeground is already false from an earlier report,
                // a later pause sends no second background broadcast.
                if (isForeground && paused) {
                    isForeground = false;
                    Log.i(TAG, "went background");

                    Intent intent = new Intent("cn.seldenor.henghexiangcx.driver.foreground_state.action");
                    intent.setPackage(activity.getApplicationContext().getPackageName());
                    intent.putExtra("cn.seldenor.henghexiangcx.driver.is_foreground", false);
                    activity.sendBroadcast(intent);
                } else {
                    Log.i(TAG, "still foreground");
                }
            }
        }, backgroundDelayMs);
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity,
                                            Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        WaitTimeManager.INSTANCE.removeActivity(activity);
    }

    public static void register(Application application) {
        application.registerActivityLifecycleCallbacks(INSTANCE);
    }

    /**
     * 程序是否处于前台
     */
    public boolean isForegroundState() {
        // This value changes on a resume, or up to 500 ms after a pause, so it can briefly stay
        // true after the last activity pauses.
        return isForeground;
    }


}
