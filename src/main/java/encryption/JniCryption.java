/*
 * Loads a native library from a fixed absolute path when the class initializes, and binds the
 * static encrypt and decrypt methods to code in that library; if loading fails, neither method can
 * be used.
 */
package encryption;

public class JniCryption
{
	static
	{
	    System.load("/usr/lib64/jimant/jni/jimant_jni_cryption.so");
	}

	/**
	 * 암호화
	 */
	public native static String encryption(String ip, String user, String threadID, String data, String dbName, String tableName, String columnName);
	
	/**
	 * 복호화
	 */
	public native static String decryption(String ip, String user, String threadID, String data, String dbName, String tableName, String columnName);
	
	public static void main(String[] args)
	{
	    
	}
}
