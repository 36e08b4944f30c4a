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
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		Cryption cryption = new Cryption();
		try (Connection conn = DriverManager.getConnection("jdbc:mariadb://127.0.0.1/test", "root", ""))
		{
			System.setOut(new PrintStream(printed));
			String data = cryption.encryption(conn, "M", "010-1234-5678", "shop", "member", "phone");
			System.setOut(out);
			assertNotEquals("010-1234-5678", data);
			assertEquals("010-1234-5678", cryption.decryption(conn, "M", data, "shop", "member", "phone"));
		}
		finally
		{
			System.setOut(out);
		}
		assertTrue(printed.toString(), printed.toString().contains("ip==127.0.0.1"));
		assertTrue(printed.toString(), printed.toString().contains("user==root"));
	}
}
