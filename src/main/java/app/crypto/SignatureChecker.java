/*
 * Reports whether the process calling in through Binder is signed with a stored reference
 * signature. The caller's UID is mapped to a package name, the package's signing certificates are
 * read from PackageManager, and each is compared with the reference. The reference is kept
 * encrypted and is decrypted afresh on every check by SignatureDecryptor, which uses AesCipher.
 * Any exception inside the check is logged and counts as a rejection.
 */
package app.crypto;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;

import java.util.Arrays;

import logging.Logger;

public class SignatureChecker {

    /**
     * Reference signature in encrypted form; checkSignature decrypts it and compares the result
     * byte for byte with the caller's certificates, so replacing it means encrypting the new bytes
     * with the same key and IV.
     */
    private static byte[] expectedSignature = {
            -119, -23, 118, -105, -23, -79, -95, 126, 101, 32, 33, -27, -29, 23, -64, -56,
            87, -108, -122, 92, 58, 40, 115, -80, 80, -11, -69, -58, -28, 98, 115, 126,
            -126, -5, -88, 85, -37, 92, -81, 122, 92, 51, -125, -128, -87, -7, -41, -91,
            125, -11, 35, 24, 46, 89, 20, -74, 98, 95, 2, -38, -4, 69, 44, 62,
            36, -120, -105, 121, -71, -63, -24, 57, 106, 62, -55, 55, 61, -13, -98, 19,
            56, 25, 59, 9, 34, -15, 45, 50, -124, 87, -62, -109, -4, 43, 127, 85,
            33, -31, 15, 30, 48, -91, 55, -40, -120, -126, 4, 77, 68, 12, 38, 88,
            127, 9, 77, -91, 91, -117, -73, 1, -96, -15, -37, 42, 36, -49, -103, 79,
            -123, 103, 57, 85, -51, -89, -118, -98, 70, 92, 79, 92, 35, 51, -45, -93,
            -124, -35, -21, 15, -76, 54, 117, 59, 111, -122, 39, -66, 123, 46, 80, 54,
            117, 78, 41, 89, 39, 117, 50, -88, -65, -89, 108, -94, 125, -118, 112, 76,
            59, 91, -50, 12, -101, -78, 77, 95, 26, -121, 65, 58, 106, -92, -1, -42,
            38, -98, -99, -54, 69, -39, -111, -106, 42, -36, -66, -34, 77, 7, 84, -8,
            105, -75, -128, -61, 73, -126, 46, -78, -31, 46, -105, 105, 102, -39, -126, -36,
            69, 73, 30, 72, -93, -100, 54, -90, 91, -8, 3, -67, -96, 75, -44, 18,
            -93, -2, 66, -17, -122, -97, 74, 60, 12, -85, -93, -12, -7, -92, -40, 89,
            83, -102, 87, -42, 64, 112, -120, 102, -30, 34, -45, -33, -43, 75, 54, 66,
            95, -40, -16, 7, 72, -30, 97, -121, -28, 10, -120, -55, 59, -7, -51, -83,
            -96, -20, 57, -122, 8, 43, -30, 21, 118, 59, -81, 89, -124, 106, -93, -34,
            -54, -39, 102, 0, -115, -48, -101, -20, 98, -101, -94, -37, 104, -93, -30, -65,
            -95, 40, -11, 108, 35, 85, -24, -26, 63, -80, 89, 100, -26, -85, 125, 50,
            5, -17, 25, 54, 103, 63, 10, -101, 76, 85, -123, 1, 34, -41, 53, 102,
            127, -108, 1, 10, -10, -128, -112, 54, 51, -42, -90, 16, -60, -127, 39, -96,
            96, 30, -29, 36, 100, 100, 59, 9, 40, -30, 68, 84, -12, 87, -31, 17,
            -86, 3, 117, -105, 15, 100, -82, 41, -19, -70, -37, 6, 1, -6, -25, 33,
            86, -50, -118, -83, -44, 105, -8, 60, -5, -58, -36, -99, -105, -27, 112, -69,
            -115, 39, 80, 15, 47, -44, 95, -14, 43, 87, -73, -40, -18, 48, 113, 83,
            119, -50, -108, 66, 36, 18, -71, 88, -113, 86, -56, -19, 76, -48, 90, -25,
            28, -79, 98, -60, 115, 116, -98, -106, 54, 65, -93, -16, 54, 43, -28, -33,
            -12, 105, 80, 103, 31, 114, -34, -78, -109, 101, -82, -79, -36, 4, -121, -93,
            -86, 67, 3, 48, 69, 52, -5, -113, 13, -77, -65, -120, -46, -87, -14, 45,
            58, 105, 95, -119, -120, -51, 122, 127, 64, -73, 108, -119, -127, 107, 0, -90,
            -68, -65, -105, -46, 41, -50, 21, -103, 86, -34, 15, 13, -75, -41, 115, -55,
            -103, 3, 5, -47, 108, 81, -63, -77, -56, -83, -79, -87, -107, 46, 28, -89,
            -22, 19, 18, -27, -56, -107, 123, 30, 112, 25, -60, 7, -117, -69, 6, -90,
            63, -60, -11, 73, -70, 47, -65, 60, -126, -69, 22, -117, -6, -98, -38, 109,
            -121, -107, -4, -52, -50, 1, -10, -107, -96, 6, 49, -81, 127, 79, 114, -32,
            7, 51, -109, 107, -89, 31, -27, -30, -121, -15, 102, 16, 40, -37, -59, 7,
            108, -4, 80, 112, 100, -28, 65, -67, 15, 121, -110, 103, -31, 17, -5, -49,
            -86, 95, -89, 122, 69, 109, -34, -6, 31, -128, -67, 19, -72, 12, -63, -5,
            -86, 121, 23, -106, 4, -77, 91, 124, -75, -88, 53, -75, -8, -10, 118, -98,
            77, 14, -110, 51, -80, 104, -122, 103, 104, 51, 93, -122, -28, -90, 91, -42,
            20, -47, 3, -38, 58, 36, -98, 114, -65, -69, 47, -59, 111, -68, 67, 7,
            87, 4, 37, -46, 34, 113, 82, 118, 87, 64, -104, 112, -38, 41, 86, -85,
            -115, 69, -8, -11, 104, -56, 21, 111, -70, 46, 51, 39, -83, -54, 18, 68,
            -18, -115, 105, -42, 73, -9, 89, 119, -20, 49, 28, 63, -117, 65, 62, 127,
            27, -51, -62, -3, 1, 57, 56, -87, -118, -54, 65, 56, -75, 3, -83, 119,
            89, 84, -59, -19, 44, 44, -100, -123, -123, 67, -109, -16, -20, 62, 94, 1,
            104, -72, 96, 35, -122, -15, 72, 45, 32, -93, 87, -66, 99, 51, 93, 15,
            46, 18, 31, -59, -110, -104, 85, 14, 54, -53, -36, 60, -74, -35, -13, 10,
            15, 117, -110, -102, -1, -37, 77, -58, 100, 123, -97, -16, 110, 42, 42, 66,
            72, 62, -89, 62, 11, -63, 53, -15, -29, 88, -58, -35, -115, -114, 13, -125,
            -113, -105, 120, -77, -97, -58, -59, 65, 11, 92, -60, 126, 34, -50, -59, -100,
            7, -118, -29, -16, -53, -112, -10, 109, 4, 86, 49, 83, 121, -7, 124, -126,
            -115
    };

    /**
     * Must run while an incoming Binder call is being handled, because only then does
     * Binder.getCallingUid return the sender's UID rather than this process's own.
     */
    public static boolean checkSignature( Context context) {


        Logger.log("AddonService", "PermissoinChecker");
        // This lookup sits before the try block, so an exception thrown here is not caught below
        // and reaches the caller.
        String callingPkg = context.getPackageManager().getNameForUid(Binder.getCallingUid());

        try {

            // A new decryptor, and with it a new AesCipher, is built on every check; if its
            // constructor throws, the catch below turns that into false.
            SignatureDecryptor decryptor = new SignatureDecryptor();
            byte[] decrypted = decryptor.decrypt( expectedSignature );

            PackageManager pm = context.getPackageManager();
            // GET_SIGNATURES fills info.signatures with the package's signing certificates; a name
            // that is not installed throws NameNotFoundException, which the catch turns into
            // false.
            PackageInfo info = pm.getPackageInfo(callingPkg, PackageManager.GET_SIGNATURES );
            android.content.pm.Signature[] sig = info.signatures;

            // Accepts as soon as any one certificate matches, so a package with several signers
            // passes if one of them equals the reference.
            for (final android.content.pm.Signature s : sig) {

                byte[] actual = s.toByteArray();

                // Arrays.equals compares length and every byte; since AesCipher.decrypt returns
                // null on a cipher error, a failed decryption never matches a certificate and the
                // check ends in rejection.
                if( Arrays.equals( actual, decrypted) ) {
                    Logger.log("AddonService", String.format("[Permission-Addon] %s is valid <Signature : %s>", callingPkg, s.toString() ));
                    return true;
                }
            }

            // Reached only when no certificate matched; the log names the first certificate as the
            // rejected one.
            Logger.log("AddonService", String.format("[Permission-Addon] %s is not valid <Signature : %s>", callingPkg, sig[0].toString() ));
        } catch (Exception e) {
            // Exceptions from decryptor setup, the package lookup or the loop all end here and
            // fall through to return false.
            Logger.log("AddonService", String.format("[Permission-Addon] check signature <error : %s>", e.toString() ));
        }

        return false;
    }

}
