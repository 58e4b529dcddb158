/*
 * Turns a hex string back into text by parsing it into bytes and XORing them with a repeating key;
 * AesCipher uses it to produce its algorithm and transformation names at runtime.
 */
package app.crypto;

public class XorDecoder {

    public XorDecoder() { }

    public static byte[] parseRadixBytes( String s, int radix ) {

        if( s == null ) return null;
        if( radix != 16 && radix != 10 && radix != 8 ) throw new IllegalArgumentException( "For input radix: \"" + radix + "\"");

        int bytesOfRad = -1;

        if( radix == 16 ) {
            bytesOfRad = 2;
        } else {
            bytesOfRad = 3;
        }

        int len = s.length();

        // Hex needs an even length, so "0a1" is rejected. Radix 8 or 10 reads three digits per
        // byte, and each value is cut to its low 8 bits, so decimal "255" becomes -1.
        if( len % bytesOfRad == 1 ) throw new IllegalArgumentException( "For input string: \"" + s + "\"");

        int size = len / bytesOfRad;

        byte[] rtn = new byte[size];

        for( int i = 0; i < size; i ++ ) {

            String part = s.substring(i * bytesOfRad, i * bytesOfRad + bytesOfRad);
            short parsed = Short.parseShort( part, radix );

            rtn[i] = (byte) parsed;
        }

        return rtn;
    }

    private byte[] xorBytes( byte[] src, byte[] key ) {

        byte[] rtn = new byte[src.length];

        for( int i = 0; i < src.length ; i ++ ) {

            // The key repeats over the input: with a 4-byte key, index 5 uses key[1].
            int k = i % key.length;

            rtn[i] = (byte) (src[i] ^ key[k] );
        }

        return rtn;
    }

    public String decryptXor( String encoded, String key ) {

        byte[] bytes = XorDecoder.parseRadixBytes( encoded, 16 );
        // Both getBytes here and new String below use the platform default charset, so the result
        // depends on it for non-ASCII text.
        byte[] keys = key.getBytes();

        byte[] decrypted = xorBytes( bytes, keys );

        return new String( decrypted );
    }
}
