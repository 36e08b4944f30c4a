# Run as root: builds the stand-in for the vendor's library to the path that JniCryption loads.
set -e
cd "$(dirname "$0")"
jdk=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
mkdir -p /usr/lib64/jimant/jni
gcc -shared -fPIC -I"$jdk/include" -I"$jdk/include/linux" -o /usr/lib64/jimant/jni/jimant_jni_cryption.so jimant_jni_cryption.c
