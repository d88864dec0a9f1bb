/*
 * Immutable holder for the URL of the video to play. It refuses null and compares by string value,
 * so two holders with the same URL text are equal and hash alike.
 */
package de.sydatia.babyapp.ui.development.month;

abstract class $AutoValue_PlayVideoActivity_Args extends PlayVideoActivity.Args {

    private final String videoUrl;

    $AutoValue_PlayVideoActivity_Args(String videoUrl) {
        if (videoUrl == null) {
            throw new NullPointerException("Null videoUrl");
        }
        this.videoUrl = videoUrl;
    }

    @Override
    String videoUrl() {
        return videoUrl;
    }

    @Override
    public String toString() {
        return "Args{"
                + "videoUrl=" + videoUrl
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PlayVideoActivity.Args) {
            PlayVideoActivity.Args that = (PlayVideoActivity.Args) o;
            return (this.videoUrl.equals(that.videoUrl()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // The hash is 1000003 xor the URL's String hash, in step with equals, which also compares
        // the URL text only.
        h ^= this.videoUrl.hashCode();
        return h;
    }

}
