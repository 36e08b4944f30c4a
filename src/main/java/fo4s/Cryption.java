/*
 * Wraps the native encrypt and decrypt calls with session context read from the open connection.
 * For dbType "M" or "O", a DAO supplies the client host, user and thread ID, and "localhost"
 * becomes 127.0.0.1. These values go to JniCryption with the data and its database, table and
 * column names. Any other dbType sends empty strings for host, user and thread ID.
 */
package fo4s;

import encryption.JniCryption;

import java.sql.Connection;

public class Cryption 
{
	public Cryption()
	{
	    
	}
	
	public String encryption(Connection conn, String dbType, String data, String dbName, String tableName, String columnName)
	{		
		System.out.println("encryption");
		String ip = "";
		String user = "";
		String threadID = "";
		if (dbType.equals("M"))
		{
			MysqlDAO mysqlDAO = new MysqlDAO();
			// MySQL reports the session user as "user@host"
			String result = mysqlDAO.selectUser(conn);
			// For "app@localhost", user becomes "app" and ip becomes "localhost"; a value without
			// "@" makes index 1 throw ArrayIndexOutOfBoundsException.
			ip = result.split("@")[1];
			user = result.split("@")[0];
			threadID = mysqlDAO.selectThreadID(conn);

			if (ip != null && ip.equals("localhost"))
			{
				ip = "127.0.0.1";				
			}
		}
		else if (dbType.equals("O"))
		{
			OracleDAO oracleDAO = new OracleDAO();
			// The Oracle DAO returns host first and user second, the reverse of the MySQL string's
			// order.
			String[] result = oracleDAO.selectUser(conn);
			ip = result[0];
			user = result[1];
			threadID = oracleDAO.selectThreadID(conn);
			if (ip != null && ip.equals("localhost"))
			{
				ip = "127.0.0.1";				
			}
		}
		System.out.println("ip==" + ip);
		System.out.println("user==" + user);
		System.out.println("threadID==" + threadID);
		System.out.println("dbName==" + dbName);
		System.out.println("tableName==" + tableName);
		System.out.println("columnName==" + columnName);
		return JniCryption.encryption(ip, user, threadID, data, dbName, tableName, columnName);
	}
	
	/**
	 * 복호화
	 */
	public String decryption(Connection conn, String dbType, String data, String dbName, String tableName, String columnName)
	{
		System.out.println("decryption");
		String ip = "";
		String user = "";
		String threadID = "";
		// Same context lookup as encryption, but without the console output.
		if (dbType.equals("M"))
		{
			MysqlDAO mysqlDAO = new MysqlDAO();
			String result = mysqlDAO.selectUser(conn);
			ip = result.split("@")[1];
			user = result.split("@")[0];
			threadID = mysqlDAO.selectThreadID(conn);
			
			if (ip != null && ip.equals("localhost"))
			{
				ip = "127.0.0.1";				
			}
		}
		else if (dbType.equals("O"))
		{
			OracleDAO oracleDAO = new OracleDAO();
			String[] result = oracleDAO.selectUser(conn);
			ip = result[0];
			user = result[1];
			threadID = oracleDAO.selectThreadID(conn);
			
			if (ip != null && ip.equals("localhost"))
			{
				ip = "127.0.0.1";				
			}
		}

		return JniCryption.decryption(ip, user, threadID, data, dbName, tableName, columnName);
	}	
}
