/*
 * Runnable bound to one AudioSource that, when run, calls AudioSource.g on it for selector 0 and
 * AudioSource.a for every other value.
 */
package androidx.camera.video.internal;

public final class b_2 implements Runnable {
    public final int b;
    public final AudioSource c;

    public b_2(AudioSource audioSource, int type) {
        this.b = type;
        this.c = audioSource;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.b) {
            case 0:
                AudioSource.g(this.c);
                return;
            default:
                AudioSource.a(this.c);
                return;
        }
    }
}
