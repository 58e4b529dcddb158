/*
 * Tests AesCipher's conversion between text and bytes, and its decrypt path. Byte strings are read
 * in fixed-width digit groups that depend on the radix, and bytes are printed as lowercase hex.
 * The decrypt test makes its ciphertext with a standard Cipher set up from the class's own stored
 * algorithm and transformation codes, which XorDecoder decodes with the class's key code. It then
 * checks that loadKeyAndIv followed by decrypt recovers the plaintext.
 */
package app.crypto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;

public class AesCipherTest {
    /**
     * Reads a private String field of AesCipher by reflection, so the test uses the same stored
     * codes that the class decodes.
     */
    private static String field(Object owner, String name) throws Exception {
        Field field = AesCipher.class.getDeclaredField(name);
        field.setAccessible(true);
        return (String) field.get(owner);
    }

    @Test
    public void parsesAndPrintsBytes() {
        byte[] bytes = { 0, 1, 0x7f, -128, -1 };
        // Each byte prints as two lowercase hex digits, and a negative byte prints as its unsigned
        // value: -128 becomes 80 and -1 becomes ff.
        assertEquals("00017f80ff", AesCipher.toHex(bytes));
        assertArrayEquals(bytes, AesCipher.parseRadixBytes("00017f80ff", 16));
        // Radix 10 and radix 8 take three digits per byte: 255 decimal and 377 octal both give
        // 255, stored as -1, while 010 and 012 both give 10.
        assertArrayEquals(new byte[] { -1, 10 }, AesCipher.parseRadixBytes("255010", 10));
        assertArrayEquals(new byte[] { -1, 10 }, AesCipher.parseRadixBytes("377012", 8));
        // A null string gives null rather than an exception.
        assertNull(AesCipher.parseRadixBytes(null, 16));
    }

    @Test
    public void refusesOddHexAndOtherRadixes() {
        // An odd-length hex string and radix 2 both raise IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> AesCipher.parseRadixBytes("abc", 16));
        assertThrows(IllegalArgumentException.class, () -> AesCipher.parseRadixBytes("0101", 2));
    }

    @Test
    public void decryptsWithTheKeyAndIvFromTheTwoHalves() throws Exception {
        byte[] key = "0123456789abcdef".getBytes(StandardCharsets.US_ASCII);
        byte[] iv = "fedcba9876543210".getBytes(StandardCharsets.US_ASCII);
        byte[] plain = "sixteen byte msg".getBytes(StandardCharsets.US_ASCII);
        AesCipher aes = new AesCipher();

        // The test encrypts with the cipher the class itself names, through the class's own
        // decoder, so the name is never written here.
        XorDecoder decoder = new XorDecoder();
        String keyCode = field(aes, "keyCode");
        Cipher cipher = Cipher.getInstance(decoder.decryptXor(field(aes, "transformationCode"), keyCode));
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, decoder.decryptXor(field(aes, "algorithmCode"), keyCode)),
                new IvParameterSpec(iv));
        byte[] encrypted = cipher.doFinal(plain);

        // The argument is 64 hex digits: the 32 for the 16-byte key, followed by the 32 for the
        // 16-byte IV. The first half becomes the key and the second half the IV.
        aes.loadKeyAndIv(AesCipher.toHex(key) + AesCipher.toHex(iv));
        assertArrayEquals(plain, aes.decrypt(encrypted));
    }
}
