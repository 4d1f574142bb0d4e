/*
 * Shows one image file, named by the "path" extra, through a FileProvider Uri, and lets the user
 * drag it with one finger or pinch it with two. Touch state lives in fields (touchMode, the drag
 * offsets, oldDistance, gestureEnded) that the touch listener reads and updates across events. The
 * share button sends the same Uri through an ACTION_SEND chooser. A delete button appears only
 * when opened with fromMyfiles set to "yes", and a save button appears only on Android 10 and
 * later; both open confirm dialogs. saveImageToGallery writes the view's bitmap as a PNG into
 * Pictures through MediaStore.
 */
package com.pelratec.photojodnewalaapp.Activity;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.pelratec.photojodnewalaapp.R;

import b7.s_2;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

import listener.DeleteCancelListener;
import listener.DeleteConfirmListener;
import listener.SaveCancelListener;
import listener.SaveConfirmListener;

public class FullScreenActivity extends AppCompatActivity {
    public ImageView shareButton;
    public Button saveButton;
    /**
     * touchMode values: 0 is idle, 1 is a one-finger drag, 2 is a two-finger pinch.
     */
    public static final int NONE = 0;
    /**
     * Finger spacing at the last pinch step, used as the divisor for the next scale ratio.
     * Whenever touchMode is 2 it is above 10, because pinch mode and each update require more than
     * 10 px, so the division never uses 0 or the initial 1.0.
     */
    public float oldDistance = 1.0f;
    public PointF downPoint = new PointF();
    /**
     * True after an up or outside event and cleared on the next down. While it is true, move
     * events change nothing.
     */
    public boolean gestureEnded;
    public File imageFile;
    public ImageView imageView;
    /**
     * View position minus raw finger position at touch-down, so the view keeps the same point
     * under the finger while dragging.
     */
    public float offsetX;
    public float offsetY;
    public float[] pinchCoords = null;
    public int touchMode = 0;

    public PointF midPoint = new PointF();

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_full_screen);
        try {
            this.imageView = (ImageView) findViewById(R.id.imgview);
            this.shareButton = (ImageView) findViewById(R.id.share);
            String stringExtra = getIntent().getStringExtra("path");
            // A missing "path" extra makes new File(null) throw. The outer catch then leaves the
            // layout without any listeners.
            this.imageFile = new File(stringExtra);
            // imageUri is built from imageFile with the authority package name plus
            // ".fileprovider". It serves both the image load below and the share intent.
            final Uri imageUri = FileProvider.a(this, getPackageName() + ".fileprovider").b(this.imageFile);
            // Only the value "yes" shows the delete button; any other value or a missing extra
            // leaves it hidden.
            if (getIntent().hasExtra("fromMyfiles") && getIntent().getStringExtra("fromMyfiles").equals("yes")) {
                ImageView imageView = (ImageView) findViewById(R.id.delete);
                imageView.setVisibility(View.VISIBLE);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(FullScreenActivity.this);
                        AlertDialog dialog = builder.create();
                        dialog.setMessage("Delete Image?");
                        // With cancel and outside taps disabled, the dialog closes only through
                        // its Yes and No buttons.
                        dialog.setCancelable(false);
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "Yes", new DeleteConfirmListener(FullScreenActivity.this, dialog));
                        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "No", new DeleteCancelListener(dialog));
                        dialog.show();
                    }
                });
            }
            s_2.d().f(imageUri).a(this.imageView, null);
            // Drag with one finger, pinch with two fingers to scale
            this.imageView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public final boolean onTouch(View view, MotionEvent motionEvent) {
                    ImageView touchedView = (ImageView) view;
                    touchedView.bringToFront();
                    // Masking with 255 (ACTION_MASK) drops the pointer index bits, so the
                    // multi-touch codes compare correctly. The codes are 0 down, 1 up, 2 move, 4
                    // outside, 5 extra pointer down and 6 pointer up.
                    int action = motionEvent.getAction() & 255;
                    if (action != 0) {
                        if (action != 1) {
                            if (action == 2) {
                                // Moves that arrive after an up or outside event are ignored until
                                // the next down.
                                if (!FullScreenActivity.this.gestureEnded) {
                                    if (FullScreenActivity.this.touchMode == 1) {
                                        // Example: a view at x 100 touched at raw x 150 gives
                                        // offsetX -50, so a finger at raw x 170 puts the view at
                                        // 120. A zero duration moves it at once.
                                        touchedView.animate().x(motionEvent.getRawX() + FullScreenActivity.this.offsetX).y(motionEvent.getRawY() + FullScreenActivity.this.offsetY).setDuration(0L).start();
                                    }
                                    // Pinch scaling runs only while exactly two pointers are down.
                                    if (FullScreenActivity.this.touchMode == 2 && motionEvent.getPointerCount() == 2) {
                                        float newDistance = FullScreenActivity.this.spacing(motionEvent);
                                        // Spacings of 10 px or less are skipped, so nearly
                                        // touching fingers cannot shrink the scale sharply; 2 px
                                        // after 100 px would otherwise multiply it by 0.02.
                                        if (newDistance > 10.0f) {
                                            // Scale is multiplied by the new spacing divided by
                                            // the last one. For example, 200 px after 100 px
                                            // doubles the current scale.
                                            float ratio = newDistance / FullScreenActivity.this.oldDistance;
                                            // The X scale is the base for both axes, so the aspect
                                            // ratio is kept.
                                            float scale = touchedView.getScaleX() * ratio;
                                            touchedView.setScaleX(scale);
                                            touchedView.setScaleY(scale);
                                            FullScreenActivity.this.oldDistance = newDistance;
                                        }
                                        return true;
                                    }
                                }
                                // Every move event is consumed, whether or not it changed the
                                // view.
                                return true;
                            }
                            if (action != 4) {
                                // A second finger records the starting spacing. Pinch mode starts
                                // only above 10 px; otherwise touchMode stays 1 and the drag
                                // continues.
                                if (action == 5) {
                                    FullScreenActivity fullScreenActivity = FullScreenActivity.this;
                                    fullScreenActivity.oldDistance = fullScreenActivity.spacing(motionEvent);
                                    if (FullScreenActivity.this.oldDistance > 10.0f) {
                                        FullScreenActivity.this.midPoint.set((motionEvent.getX(0) + motionEvent.getX(1)) / 2.0f, (motionEvent.getY(0) + motionEvent.getY(1)) / 2.0f);
                                        FullScreenActivity.this.touchMode = 2;
                                    }
                                    FullScreenActivity.this.pinchCoords = new float[4];
                                    FullScreenActivity.this.pinchCoords[0] = motionEvent.getX(0);
                                    FullScreenActivity.this.pinchCoords[1] = motionEvent.getX(1);
                                    FullScreenActivity.this.pinchCoords[2] = motionEvent.getY(0);
                                    FullScreenActivity.this.pinchCoords[3] = motionEvent.getY(1);
                                    return true;
                                }
                                // Other codes, such as cancel (3), are consumed with the touch
                                // state left unchanged.
                                if (action != 6) {
                                    return true;
                                }
                            } else {
                                // An outside event ends the gesture just as an up does.
                                FullScreenActivity.this.gestureEnded = true;
                                FullScreenActivity.this.touchMode = 0;
                                FullScreenActivity.this.pinchCoords = null;
                            }
                        } else {
                            if (FullScreenActivity.this.touchMode == 1) {
                                motionEvent.getX();
                                motionEvent.getY();
                            }
                            FullScreenActivity.this.gestureEnded = true;
                            FullScreenActivity.this.touchMode = 0;
                            FullScreenActivity.this.pinchCoords = null;
                        }
                        // Pointer up (6) arrives here directly. The mode becomes idle but
                        // gestureEnded stays false, so the remaining finger neither drags nor
                        // pinches until a new down.
                        FullScreenActivity.this.touchMode = FullScreenActivity.NONE;
                    } else {
                        // Touch-down stores the drag offsets and starts one-finger drag mode.
                        FullScreenActivity.this.offsetX = touchedView.getX() - motionEvent.getRawX();
                        FullScreenActivity.this.offsetY = touchedView.getY() - motionEvent.getRawY();
                        FullScreenActivity.this.downPoint.set(motionEvent.getX(), motionEvent.getY());
                        FullScreenActivity.this.gestureEnded = false;
                        FullScreenActivity.this.touchMode = 1;
                    }
                    FullScreenActivity.this.pinchCoords = null;
                    return true;
                }
            });
            this.shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    try {
                        Intent intent = new Intent("android.intent.action.SEND");
                        // The type is always image/jpeg, whatever the file's format.
                        intent.setType("image/jpeg");
                        intent.putExtra("android.intent.extra.STREAM", imageUri);
                        StringBuilder add = new StringBuilder();
                        // The share text is a store link ending with this app's package name.
                        add.append("Download Photo Jodnewala App from https://play.google.com/store/apps/details?id=");
                        add.append(FullScreenActivity.this.getPackageName());
                        intent.putExtra("android.intent.extra.TEXT", add.toString());
                        FullScreenActivity.this.startActivity(Intent.createChooser(intent, "Share Image using"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // Limited to Android 10 (Q) and later, since saveImageToGallery uses MediaStore's
            // relative_path column, which that release added.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                this.saveButton = (Button) findViewById(R.id.savetopictures);
                this.saveButton.setVisibility(View.VISIBLE);
                this.saveButton.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/plusjakartabold.ttf"));
                this.saveButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(FullScreenActivity.this);
                        AlertDialog dialog = builder.create();
                        dialog.setTitle("Save Image to Gallery?");
                        dialog.setMessage("Image will be saved in Pictures folder.");
                        dialog.setCancelable(false);
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "Yes", new SaveConfirmListener(FullScreenActivity.this, dialog));
                        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "No", new SaveCancelListener(dialog));
                        dialog.show();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves the bitmap currently held by the view's drawable, so drag and pinch transforms are not
     * part of the file. The name is a yyyyMMdd_HHmmss stamp followed by fixed text and ".png". Any
     * failure is only printed, and no toast is shown.
     */
    public static void saveImageToGallery(FullScreenActivity fullScreenActivity) {
        try {
            String format = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            StringBuilder sb = new StringBuilder();
            sb.append(format);
            sb.append("PhotoJodenwalaApp");
            // Requires the drawable to be a BitmapDrawable; any other drawable makes the cast
            // throw, which the outer catch absorbs.
            Bitmap bitmap = ((BitmapDrawable) fullScreenActivity.imageView.getDrawable()).getBitmap();
            ContentResolver contentResolver = fullScreenActivity.getContentResolver();
            ContentValues contentValues = new ContentValues();
            StringBuilder sb2 = new StringBuilder();
            sb2.append(sb.toString());
            sb2.append(".png");
            contentValues.put("_display_name", sb2.toString());
            contentValues.put("mime_type", "image/png");
            contentValues.put("relative_path", Environment.DIRECTORY_PICTURES);
            // insert returns null when the row cannot be created. requireNonNull then throws
            // NullPointerException, which skips the inner catches and lands in the outer one.
            Uri insert = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            try {
                Objects.requireNonNull(insert);
                OutputStream outputStream = contentResolver.openOutputStream(insert);
                // PNG is lossless, so Android ignores the quality value of 100.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                Objects.requireNonNull(outputStream);
                outputStream.close();
                // The toast appears only after the stream has closed without error.
                Toast.makeText(fullScreenActivity, "Image saved to Gallery", Toast.LENGTH_SHORT).show();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Euclidean distance between pointers 0 and 1, cut to whole pixels: (0,0) and (3,4) give 5,
     * while (0,0) and (1,1) give 1, not 1.414. At least two pointers must be down; callers use it
     * only on pointer-down events and while exactly two pointers are down.
     */
    public final float spacing(MotionEvent motionEvent) {
        float dx = motionEvent.getX(0) - motionEvent.getX(1);
        float dy = motionEvent.getY(0) - motionEvent.getY(1);
        return (int) Math.sqrt(dy * dy + dx * dx);
    }
}
