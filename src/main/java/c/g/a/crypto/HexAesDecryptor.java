/*
 * Turns a hex string into bytes and AES-decrypts them with the class key, returning the plaintext
 * as a String built with the platform default charset.
 */
package c.g.a.crypto;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public final class HexAesDecryptor {
  // Placeholder; supply the real 16-byte AES key.
  public static final byte[] key = new byte[] {0, 0, 0, 0, 0,
    0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

  // Decodes a hex string and decrypts the bytes with AES.
  public static String decrypt(String code)
    throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException,
    NoSuchPaddingException {
    // Two hex digits make one byte, so an odd trailing digit is dropped: "0aff1" gives len 2.
    int len = code.length() / 2;

    byte[] encData = new byte[len];

    for (int i = 0; i < len; i++) {
      // Each pair is parsed in base 16 and then narrowed, so "ff" (255) becomes byte -1.
      encData[i] = Integer.valueOf(code.substring(i * 2, i * 2 + 2), 16).byteValue();
    }

    SecretKeySpec aesKey = new SecretKeySpec(key, "AES");
    Cipher c = Cipher.getInstance("AES");
    // 2 is Cipher.DECRYPT_MODE.
    c.init(2, aesKey);
    byte[] decodedValue = c.doFinal(encData);
    return new String(decodedValue);
  }
}
