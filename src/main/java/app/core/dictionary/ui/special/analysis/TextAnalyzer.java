package app.core.dictionary.ui.special.analysis;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.MutableLiveData;

import app.core.dictionary.util.DebouncedLiveData;

import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.TextRecognizer;

import kotlin.Pair;

/**
 * Crops each camera frame to the overlay box, recognises the text in it and posts the text to the debounced
 * input. The crop pair is the overlay's (vertical, horizontal) margins in percent of the display height and width.
 */
public final class TextAnalyzer implements ImageAnalysis.Analyzer {
    public final DebouncedLiveData<String> result;
    public final MutableLiveData<Pair<Integer, Integer>> imageCropPercentages;
    public final TextRecognizer recognizer;

    public TextAnalyzer(Context context, Lifecycle lifecycle, DebouncedLiveData<String> result,
            MutableLiveData<Pair<Integer, Integer>> imageCropPercentages) {
        this.result = result;
        this.imageCropPercentages = imageCropPercentages;
        this.recognizer = TextRecognition.getClient();
        // The recogniser is closed when the fragment's lifecycle is destroyed.
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                recognizer.close();
            }
        });
    }

    @Override
    public void analyze(ImageProxy imageProxy) {
        // Each frame becomes a full bitmap before the crop.
        Bitmap frame = imageProxy.toBitmap();
        int rotationDegrees = imageProxy.getImageInfo().getRotationDegrees();
        // A crop pair must be set before the first frame arrives. getValue() is null until then.
        Pair<Integer, Integer> crop = imageCropPercentages.getValue();
        int heightCrop = crop.getFirst();
        int widthCrop = crop.getSecond();
        // A frame turned by a quarter has the display's height along its width.
        if (rotationDegrees == 90 || rotationDegrees == 270) {
            heightCrop = crop.getSecond();
            widthCrop = crop.getFirst();
        }
        // Half the margin goes on each side. A 640-wide frame with widthCrop 20 gives left 64 and
        // a cropped width of 512.
        int left = frame.getWidth() * widthCrop / 2 / 100;
        int top = frame.getHeight() * heightCrop / 2 / 100;
        Bitmap cropped = Bitmap.createBitmap(frame, left, top, frame.getWidth() - 2 * left, frame.getHeight() - 2 * top);
        // The frame is closed only once recognition completes, on success or failure, and CameraX
        // delivers no new frame until then. Only a successful result is posted.
        recognizer.process(InputImage.fromBitmap(cropped, rotationDegrees))
                .addOnSuccessListener(text -> result.postValue(text.getText()))
                .addOnCompleteListener(task -> imageProxy.close());
    }
}
