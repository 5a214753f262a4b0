<?php
// router.php: php -S router; /wp-content/ from Debian's content folder, files as they are, the rest to WordPress.
$path = parse_url($_SERVER['REQUEST_URI'], PHP_URL_PATH);
if (strpos($path, '/wp-content/') === 0) {
    $file = '/var/lib/wordpress' . $path;
    if (!is_file($file)) { http_response_code(404); return true; }
    header('Content-Type: ' . mime_content_type($file));
    readfile($file);
    return true;
}
if ($path !== '/' && is_file($_SERVER['DOCUMENT_ROOT'] . $path)) return false;
chdir($_SERVER['DOCUMENT_ROOT']);
require 'index.php';
