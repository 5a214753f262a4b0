<?php
// seed.php HOST SITE_JSON: installs WordPress once without a browser and seeds the sample site from SITE_JSON.
define('WP_INSTALLING', true);
$_SERVER['HTTP_HOST'] = $argv[1];
require '/usr/share/wordpress/wp-load.php';
require ABSPATH . 'wp-admin/includes/upgrade.php';
require_once ABSPATH . 'wp-admin/includes/image.php';
if (is_blog_installed()) exit;
function wp_new_blog_notification($blog_title, $blog_url, $user_id, $password) {}

$site = json_decode(file_get_contents($argv[2]), true);
wp_install($site['title'], 'newsdesk', 'newsdesk@example.com', true, '', 'newsdesk');
wp_set_current_user(1);
wp_delete_post(1, true);
update_option('comment_moderation', 0);
update_option('comment_previously_approved', 0);
$wp_rewrite->set_permalink_structure('/%postname%/');
flush_rewrite_rules();

$ids = [];
foreach ($site['categories'] as $name => $parent) {
    $term = wp_insert_term($name, 'category', ['parent' => $parent ? $ids[$parent] : 0]);
    $ids[$name] = $term['term_id'];
}
foreach ($site['posts'] as $p) {
    $id = wp_insert_post(['post_title' => $p['title'], 'post_content' => $p['content'],
        'post_excerpt' => $p['excerpt'], 'post_date' => $p['date'], 'post_date_gmt' => $p['date'],
        'post_status' => 'publish', 'post_author' => 1, 'post_category' => [$ids[$p['category']]]]);
    if (!empty($p['color'])) {
        $png = imagecreatetruecolor(800, 450);
        imagefill($png, 0, 0, hexdec(ltrim($p['color'], '#')));
        ob_start();
        imagepng($png);
        $upload = wp_upload_bits(sanitize_title($p['title']) . '.png', null, ob_get_clean());
        $image = wp_insert_attachment(['post_mime_type' => 'image/png', 'post_title' => $p['title'],
            'post_status' => 'inherit'], $upload['file'], $id);
        wp_update_attachment_metadata($image, wp_generate_attachment_metadata($image, $upload['file']));
        set_post_thumbnail($id, $image);
    }
    foreach ($p['comments'] ?? [] as $c) {
        wp_insert_comment(['comment_post_ID' => $id, 'comment_author' => $c['author'],
            'comment_author_email' => $c['email'], 'comment_content' => $c['content'],
            'comment_date' => $c['date'], 'comment_date_gmt' => $c['date'], 'comment_approved' => 1]);
    }
}
echo "seeded {$site['title']}\n";
