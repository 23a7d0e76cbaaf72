#!/usr/bin/env bash
# Builds native-lib (src/main/cpp) for the JVM that runs the tests and the start.
set -euo pipefail
cd "$(dirname "$0")/.."
: "${JAVA_HOME:=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}"
T="${1:-target}"
mkdir -p "$T/native"
gcc -shared -fPIC -O2 -I"$JAVA_HOME/include" -I"$JAVA_HOME/include/linux" \
  -o "$T/native/libnative-lib.so" src/main/cpp/native-lib.c
