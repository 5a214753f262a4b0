<?php
// Plugin: anonymous REST comments, approved at once, with no flood or duplicate checks.
add_filter('rest_allow_anonymous_comments', '__return_true');
add_filter('wp_is_comment_flood', '__return_false', 99);
add_filter('duplicate_comment_id', '__return_false', 99);
