#!/bin/bash
# Starts the app: Debian's WordPress on 127.0.0.1 (wordpress.sh), then the app in Robolectric
# (host/.../StartApp) pointed at it; screenshots land in target/screens. Stops the server after.
set -e
cd "$(dirname "$0")"
port=${WP_PORT:-8080}
./wordpress.sh start
trap './wordpress.sh stop' EXIT
mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false \
  -Dapi.base.url=http://127.0.0.1:$port/wp-json/wp/v2/ "$@"
