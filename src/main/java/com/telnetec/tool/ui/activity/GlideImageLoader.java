/*
 * Adapts Glide to the image picker's ImageLoader interface. Thumbnail and preview requests both
 * load the local file at path into the given ImageView with full disk caching, ignoring the
 * requested width and height.
 */
package com.telnetec.tool.ui.activity;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lzy.imagepicker.loader.ImageLoader;

import java.io.File;

  public class GlideImageLoader implements ImageLoader{
      @Override
      public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
          Glide.with(activity)
                  .load(Uri.fromFile(new File(path)))  //设置图片路径
                  .diskCacheStrategy(DiskCacheStrategy.ALL)//缓存全尺寸
                  .into(imageView);
      }

      @Override
      public void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height) {
          Glide.with(activity)
                  .load(Uri.fromFile(new File(path)))  //设置图片路径
                  .diskCacheStrategy(DiskCacheStrategy.ALL)//缓存全尺寸
                  .into(imageView);
      }

      /**
       * Left empty, so the picker's request to clear the memory cache does nothing here.
       */
      @Override
      public void clearMemoryCache() {

      }
  }
