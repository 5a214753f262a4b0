#!/bin/bash
# wordpress.sh start|stop: Debian's WordPress with a seeded sample site on 127.0.0.1:$WP_PORT (default 8080).
set -e
PORT=${WP_PORT:-8080}
DIR=$(cd "$(dirname "$0")/wordpress" && pwd)
PID=/tmp/wordpress-$PORT.pid
URL=http://127.0.0.1:$PORT/wp-json/wp/v2/

running() { [ -f $PID ] && kill -0 "$(cat $PID)" 2>/dev/null; }

start() {
  dpkg -s wordpress mariadb-server php-cli php-mysql php8.2-cgi micro-httpd >/dev/null 2>&1 || {
    apt-get update -qq
    DEBIAN_FRONTEND=noninteractive apt-get install -y -qq --no-install-recommends \
      wordpress mariadb-server php-cli php-mysql php php8.2-cgi micro-httpd >/dev/null
  }
  mysqladmin ping >/dev/null 2>&1 || service mariadb start >/dev/null
  mysql -e "CREATE DATABASE IF NOT EXISTS wordpress;
    CREATE USER IF NOT EXISTS wordpress@localhost IDENTIFIED BY 'wordpress';
    GRANT ALL ON wordpress.* TO wordpress@localhost;"
  cat > /etc/wordpress/config-127.0.0.1.php <<'PHP'
<?php
define('DB_NAME', 'wordpress');
define('DB_USER', 'wordpress');
define('DB_PASSWORD', 'wordpress');
define('DB_HOST', 'localhost');
define('WP_CONTENT_DIR', '/var/lib/wordpress/wp-content');
define('WP_HOME', 'http://' . $_SERVER['HTTP_HOST']);
define('WP_SITEURL', 'http://' . $_SERVER['HTTP_HOST']);
PHP
  mkdir -p /var/lib/wordpress/wp-content/mu-plugins /var/lib/wordpress/wp-content/uploads
  cp "$DIR/open-comments.php" /var/lib/wordpress/wp-content/mu-plugins/
  php "$DIR/seed.php" "127.0.0.1:$PORT" "$DIR/site.json"
  if ! running; then
    PHP_CLI_SERVER_WORKERS=4 setsid php -S 127.0.0.1:$PORT -t /usr/share/wordpress "$DIR/router.php" >/tmp/wordpress-$PORT.log 2>&1 &
    echo $! > $PID
    until curl -sf -o /dev/null "$URL"; do sleep 0.2; done
  fi
  echo "$URL"
}

stop() {
  if running; then kill -- -"$(cat $PID)"; fi
  rm -f $PID
}

case "$1" in
  start) start ;;
  stop) stop ;;
  *) echo "usage: $0 start|stop" >&2; exit 1 ;;
esac
