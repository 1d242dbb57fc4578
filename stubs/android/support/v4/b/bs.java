package android.support.v4.b;

import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the support library's task-stack builder, under the name the app's build gave it.
 * It hands on to android.app.TaskStackBuilder.
 */
public class bs {
    private final TaskStackBuilder builder;

    private bs(TaskStackBuilder builder) {
        this.builder = builder;
    }

    public static bs a(Context context) {
        return new bs(TaskStackBuilder.create(context));
    }

    /** Adds the parent stack of the given activity. */
    public bs a(Class<?> activity) {
        builder.addParentStack(activity);
        return this;
    }

    /** Adds the next intent on the stack. */
    public bs a(Intent intent) {
        builder.addNextIntent(intent);
        return this;
    }

    public PendingIntent a(int requestCode, int flags) {
        return builder.getPendingIntent(requestCode, flags);
    }
}
