package com.gmail.inquiries.plannerapps.makeuptips;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Plays one YouTube video in YouTube's embedded player. The number is a video code of
 * MakeupArticlesFragment's lists (list number + row position) or an article number.
 */
public class VideoPlayerActivity extends AppCompatActivity {

    /**
     * The article numbers whose video link stays visible, each with the video code it plays.
     */
    private static final int[][] ARTICLE_VIDEOS = {
            {3, 501}, {101, 403}, {102, 405}, {103, 513}, {105, 406}, {201, 418}, {202, 412},
            {203, 410}, {204, 417}, {205, 411}, {206, 416}, {207, 416}, {208, 418}, {210, 417},
            {301, 407}, {303, 414}, {304, 707}, {305, 703}, {306, 510}, {307, 602}, {308, 401},
            {309, 709}};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int code = getIntent().getIntExtra("plannerapps.makeuptips.article", -1);
        for (int[] articleVideo : ARTICLE_VIDEOS) {
            if (articleVideo[0] == code) {
                code = articleVideo[1];
                break;
            }
        }
        // The thumbnail URL is https://img.youtube.com/vi/<video id>/...
        String thumbnail = MakeupArticlesFragment.videoList(code / 100 * 100).get(code % 100).getUrl();
        String videoId = thumbnail.split("/")[4];

        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        setContentView(webView);
        webView.loadUrl("https://www.youtube.com/embed/" + videoId);
    }
}
