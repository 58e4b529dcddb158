package app.crypto;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class XorDecoderTest {
    @Test
    public void decryptXorUndoesARepeatingKey() {
        // "hello" XOR "ab" ("abababab..."): 0x68^0x61, 0x65^0x62, 0x6c^0x61, 0x6c^0x62, 0x6f^0x61
        assertEquals("hello", new XorDecoder().decryptXor("09070d0e0e", "ab"));
    }
}
