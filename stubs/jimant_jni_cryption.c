/* Stand-in for the encryption vendor's jimant_jni_cryption.so: XORs the data with the key
   "dbName.tableName.columnName", as hex; decryption reverses it. ip, user and threadID go unused. */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

static jstring crypt(JNIEnv *env, jstring *s, int enc)
{
	const char *c[4];
	for (int i = 0; i < 4; i++)
		c[i] = (*env)->GetStringUTFChars(env, s[i], 0);
	size_t k = strlen(c[1]) + strlen(c[2]) + strlen(c[3]) + 3, n = strlen(c[0]) / (enc ? 1 : 2);
	char key[k], *out = malloc(2 * n + 1);
	k = snprintf(key, k, "%s.%s.%s", c[1], c[2], c[3]);
	for (size_t i = 0; i < n; i++)
	{
		unsigned int b = (unsigned char)c[0][i];
		if (!enc)
			sscanf(c[0] + 2 * i, "%2x", &b);
		b ^= (unsigned char)key[i % k];
		if (enc)
			sprintf(out + 2 * i, "%02x", b);
		else
			out[i] = b;
	}
	out[enc ? 2 * n : n] = 0;
	jstring result = (*env)->NewStringUTF(env, out);
	for (int i = 0; i < 4; i++)
		(*env)->ReleaseStringUTFChars(env, s[i], c[i]);
	free(out);
	return result;
}

#define CRYPT(name, enc) JNIEXPORT jstring JNICALL Java_encryption_JniCryption_##name(JNIEnv *env, jclass cls, \
	jstring ip, jstring user, jstring threadID, jstring data, jstring dbName, jstring tableName, jstring columnName) \
{ \
	jstring s[4] = { data, dbName, tableName, columnName }; \
	return crypt(env, s, enc); \
}
CRYPT(encryption, 1)
CRYPT(decryption, 0)
