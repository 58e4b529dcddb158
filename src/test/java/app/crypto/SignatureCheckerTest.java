/*
 * Runs SignatureChecker.checkSignature under Robolectric with a faked calling uid. Each test
 * checks both the false result and the last message logged under the tag AddonService. In one case
 * the uid maps to an installed package whose signature the check refuses. In the other the uid
 * names no package, which must also fail and log an error.
 */
package app.crypto;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBinder;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SignatureCheckerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Returns the newest AddonService log message, and throws if nothing was logged under that
     * tag.
     */
    private static String lastLog() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("AddonService");
        return logs.get(logs.size() - 1).msg;
    }

    @Test
    public void refusesACallerWhoseSignatureDiffers() {
        PackageInfo host = new PackageInfo();
        host.packageName = "com.example.host";
        // The host package has the bytes 1, 2, 3 as its only signature, and the check rejects that
        // signature.
        host.signatures = new Signature[] { new Signature(new byte[] { 1, 2, 3 }) };
        shadowOf(context.getPackageManager()).installPackage(host);
        shadowOf(context.getPackageManager()).setNameForUid(12345, "com.example.host");
        // ShadowBinder sets the uid that Binder reports as the caller, and setNameForUid lets the
        // package manager turn that uid into the host's package name.
        ShadowBinder.setCallingUid(12345);

        assertFalse(SignatureChecker.checkSignature(context));
        assertTrue(lastLog(), lastLog().startsWith("[Permission-Addon] com.example.host is not valid"));
    }

    @Test
    public void refusesAUidThatNamesNoPackage() {
        // Uid 54321 has no name in the package manager, so the lookup fails and the error path
        // does the logging.
        ShadowBinder.setCallingUid(54321);

        assertFalse(SignatureChecker.checkSignature(context));
        assertTrue(lastLog(), lastLog().startsWith("[Permission-Addon] check signature <error"));
    }
}
