/*
 * Checks that encrypting then decrypting a value over a local MariaDB connection gives back the
 * input for database types M and O, and that the ip and user are printed.
 */
package fo4s;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.DriverManager;

import org.junit.Test;

public class CryptionTest
{
	@Test
	public void roundTripHandsOnSession() throws Exception
	{
		PrintStream out = System.out;
		Cryption cryption = new Cryption();
		try (Connection conn = DriverManager.getConnection("jdbc:mariadb://127.0.0.1/test", "root", ""))
		{
			for (String dbType : new String[] { "M", "O" })
			{
				// Captures standard output for each type so the printed lines can be checked after
				// that round trip.
				ByteArrayOutputStream printed = new ByteArrayOutputStream();
				System.setOut(new PrintStream(printed));
				String data = cryption.encryption(conn, dbType, "010-1234", "shop", "member", "phone");
				assertNotEquals("010-1234", data);
				assertEquals("010-1234", cryption.decryption(conn, dbType, data, "shop", "member", "phone"));
				assertTrue(printed.toString().contains("ip==127.0.0.1"));
				assertTrue(printed.toString().contains("user==root"));
			}
		}
		finally
		{
			// Restores the original standard output even when an assertion fails.
			System.setOut(out);
		}
	}
}
