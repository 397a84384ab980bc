// The start: the host's part and no more. Starts the server replacement on its default local port,
// launches the manifest's launcher activity under Robolectric as Android would (and each activity the
// app then starts), lets the main looper run through the splash, and prints the activity on screen
// with the texts it shows. Run: mvn -q test -Dtest=AppStart
package launch;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import server.AppServer;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        AppServer server = AppServer.start(AppServer.DEFAULT_PORT);
        try {
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            Activity screen = open(launch);
            for (int i = 0; i < 200; i++) {
                shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(10);
                Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                if (next != null && next.getComponent() != null) {
                    screen = open(next);
                } else if (next != null) {
                    System.out.println("Started outside the app: " + next);
                }
            }
            System.out.println("On screen: " + screen.getClass().getName());
            print(screen.getWindow().getDecorView());
        } finally {
            server.stop();
        }
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
