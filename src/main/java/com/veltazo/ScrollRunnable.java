package com.veltazo;

import android.text.Html;

/**
 * Appends the next chunk of the first page's text as HTML and stops the timer after the last
 * chunk.
 */
class ScrollRunnable implements Runnable {

    final ScrollTimerTask task;

    ScrollRunnable(ScrollTimerTask task) {
        this.task = task;
    }

    /**
     * Html.fromHtml drops a chunk's leading space, which parts it from the word before.
     */
    private void append(String cutText) {
        if (cutText.startsWith(" ")) {
            task.fragment.textView.append(" ");
        }
        task.fragment.textView.append(Html.fromHtml(cutText));
    }

    @Override
    public void run() {
        // Example: with offset 100, step 50 and length 400, this appends from 100 to 150 plus any
        // markup run. Otherwise the tail up to 400 is appended.
        if (task.fragment.scrollOffset + task.fragment.scrollStep < task.fragment.totalLength) {
            int start = task.fragment.scrollOffset + task.fragment.scrollStep;
            boolean markupFound = false;
            int markupLength = 0;
            // look back up to 15 chars for a markup character near the cut point
            for (int i = start; i > (task.fragment.scrollOffset + task.fragment.scrollStep) - 15; i--) {
                char b = task.fragment.groups.get(0).getText().charAt(i);
                if (b == '<' || b == '>' || b == 'B' || b == 'r') {
                    markupFound = true;
                    start = i;
                    break;
                }
            }
            // extend the cut past consecutive markup characters so a tag is not split
            if (markupFound) {
                for (int i = start; i >= 0; i++) {

                    char b = task.fragment.groups.get(0).getText().charAt(i);
                    if (b == '<' || b == '>' || b == 'B' || b == 'r') {
                        if (i != task.fragment.groups.get(0).getText().length() - 1) {
                            markupLength++;
                        } else {
                            break;
                        }
                    } else {

                        break;
                    }
                }
            }
            String cutText = task.fragment.groups.get(0).getText()
                    .substring(task.fragment.scrollOffset, task.fragment.scrollOffset
                            + task.fragment.scrollStep + markupLength);
            append(cutText);
            // The offset advances by exactly the amount appended, so chunks neither overlap nor
            // leave gaps.
            task.fragment.scrollOffset += task.fragment.scrollStep
                    + markupLength;
        } else {
            // The last chunk runs to totalLength, and then both the task and the timer are
            // cancelled.
            String cutText = task.fragment.groups.get(0).getText()
                    .substring(task.fragment.scrollOffset, task.fragment.totalLength);
            append(cutText);
            // A tick posted before the cancel then finds nothing left to append.
            task.fragment.scrollOffset = task.fragment.totalLength;
            task.fragment.cancelScroll();
            task.fragment.cancelTimer();
        }
    }
}
