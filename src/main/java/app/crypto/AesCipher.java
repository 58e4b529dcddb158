package app.crypto;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {
    private static byte[] iv = new byte[] { '#', '\u0001', 'Q', '\u000e', '\u0017', '\n', '\u0011', 'x', '\u0018', '\u0013', 'g', '\u001e', 'V', '\u0003', 'a', '/' };

    private String algorithmCode;
    private String transformationCode;
    private String keyCode;

    private XorDecoder decoder;

    private KeyGenerator keyGenerator;
    private SecretKey secretKey;
    private byte[] keyBytes;
    private SecretKeySpec secretKeySpec;
    private IvParameterSpec ivSpec;

    public AesCipher() throws NoSuchAlgorithmException, NoSuchPaddingException {
        this.algorithmCode = "002f37";
        this.transformationCode = "002f37492f2d235c2a033b070e17055c26";
        this.keyCode = "Ajdflkasdlkfjsl2";
        this.decoder = new XorDecoder();

        keyGenerator = KeyGenerator.getInstance(decoder.decryptXor(algorithmCode, keyCode));
        keyGenerator.init(128);
        secretKey = keyGenerator.generateKey();
        keyBytes = secretKey.getEncoded();
        secretKeySpec = new SecretKeySpec(keyBytes, decoder.decryptXor(algorithmCode, keyCode));
        Cipher.getInstance(decoder.decryptXor(transformationCode, keyCode));
        ivSpec = new IvParameterSpec(iv);
    }

    private void setKeyFromHex( String key ) {
        this.secretKeySpec = null;
        byte[] keys = parseRadixBytes( key, 16 );
        this.secretKeySpec = new SecretKeySpec( keys, decoder.decryptXor(algorithmCode, keyCode) );
    }

    private void setIvFromHex( String iv ) {
        this.ivSpec = null;
        byte[] bivs = parseRadixBytes( iv, 16 );
        this.ivSpec = new IvParameterSpec( bivs );
    }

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

    public static String toHex( byte[] bytes ) {

        if( bytes == null ) return null;

        StringBuffer buff =  new StringBuffer();

        for( byte b : bytes ) {

            buff.append( Integer.toString(( b & 0xf0 ) >> 4, 16) );
            buff.append( Integer.toString( b & 0x0f, 16 ));
        }

        return buff.toString();
    }

    public byte[] decrypt( byte[] encryptedByte ) {

        try {

            Cipher cipher = Cipher.getInstance( decoder.decryptXor(transformationCode, keyCode) );
            cipher.init( Cipher.DECRYPT_MODE, this.secretKeySpec, this.ivSpec );

            return cipher.doFinal( encryptedByte );

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (InvalidAlgorithmParameterException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        }

        return null;
    }

    public void loadKeyAndIv( String encryptedKey ) {

        String key = encryptedKey.substring(0, 32);
        String iv = encryptedKey.substring(32, 64);

        setKeyFromHex( key );
        setIvFromHex( iv );
    }
}
