/*
 * Removes emoji-range code points from typed or pasted text. filter walks the inserted span by
 * code point. Only at the first emoji does it start a copy holding everything before that point,
 * then it appends each later non-emoji code point.
 */
package com.bradalia.peihuo2.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 输入过滤：去掉输入中的表情符号（emoji 及其修饰字符）。
 */
public class EmojiFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = null;
        int i = start;
        while (i < end) {
            // Stepping by code point keeps a surrogate pair together, so a supplementary emoji is
            // matched and dropped whole.
            int codePoint = Character.codePointAt(source, i);
            int length = Character.charCount(codePoint);
            if (isEmoji(codePoint)) {
                if (kept == null) {
                    // For example, with "a", U+1F600 and "b": at i=1, kept becomes "a"; the
                    // emoji's two chars are skipped; "b" is appended at i=3, giving "ab".
                    kept = new StringBuilder(source.subSequence(start, i));
                }
            } else if (kept != null) {
                kept.append(source, i, i + length);
            }
            i += length;
        }
        // null 表示原样接受输入
        return kept;
    }

    private static boolean isEmoji(int codePoint) {
        return (codePoint >= 0x1F000 && codePoint <= 0x1FAFF)   // 表情、符号与象形文字、交通与地图等
                || (codePoint >= 0x2600 && codePoint <= 0x27BF)  // 杂项符号、装饰符号
                || (codePoint >= 0x2B00 && codePoint <= 0x2BFF)  // 杂项符号和箭头（⭐ 等）
                || (codePoint >= 0xFE00 && codePoint <= 0xFE0F)  // 变体选择符
                || (codePoint >= 0xE0000 && codePoint <= 0xE007F) // 标签字符
                || codePoint == 0x200D                           // 零宽连接符
                || codePoint == 0x20E3;                          // 组合用键帽
    }
}
