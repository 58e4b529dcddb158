/*
 * Holds an AesCipher whose key and IV are set once in the constructor and forwards decrypt calls
 * to it.
 */
package app.crypto;

import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

public class SignatureDecryptor {

    private byte[] encryptedKey;
    private AesCipher cipher;

    public SignatureDecryptor() throws NoSuchAlgorithmException, NoSuchPaddingException {
        // 16 key bytes followed by 16 IV bytes, passed on as hex
        this.encryptedKey = new byte[] {

                0, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0

        };
        cipher = new AesCipher();
        // Must come after new AesCipher(): that constructor generates a random key, and this call
        // overwrites it and the built-in IV, splitting the 64 hex digits at 32.
        cipher.loadKeyAndIv(AesCipher.toHex(encryptedKey));
    }

    public byte[] decrypt(byte[] encryptedByte ) {
        return cipher.decrypt( encryptedByte );
    }

}
