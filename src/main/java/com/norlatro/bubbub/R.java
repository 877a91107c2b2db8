package com.norlatro.bubbub;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int barraui=0x7f020000;
        public static final int bubble=0x7f020001;
        public static final int bubble4=0x7f020002;
        public static final int bubblevida=0x7f020003;
        public static final int corazon=0x7f020004;
        public static final int fndo=0x7f020005;
        public static final int fndo1=0x7f020006;
        public static final int fndohowtoplay=0x7f020007;
        public static final int fndoscore=0x7f020008;
        public static final int fndoscoreshow=0x7f020009;
        public static final int icon=0x7f02000a;
        public static final int iconalert=0x7f02000b;
        public static final int mina=0x7f02000c;
        public static final int pixelaricon=0x7f02000d;
    }
    public static final class id {
        public static final int ad=0x7f050000;
        public static final int artworkbub=0x7f05000a;
        public static final int artworkbubfree=0x7f05000d;
        public static final int artworkpix=0x7f050004;
        public static final int artworkpixfree=0x7f050007;
        public static final int bandbub=0x7f050008;
        public static final int bandbubfree=0x7f05000b;
        public static final int bandpix=0x7f050002;
        public static final int bandpixfree=0x7f050005;
        public static final int comingbreiko=0x7f05000f;
        public static final int comingsoon=0x7f05000e;
        public static final int layout00=0x7f050001;
        public static final int trackbub=0x7f050009;
        public static final int trackbubfree=0x7f05000c;
        public static final int trackpix=0x7f050003;
        public static final int trackpixfree=0x7f050006;
    }
    public static final class layout {
        public static final int howtoplaylayout=0x7f030000;
        public static final int main=0x7f030001;
        public static final int moregames=0x7f030002;
        public static final int scorelayout=0x7f030003;
        public static final int scoreshowlayout=0x7f030004;
    }
    public static final class string {
        public static final int app_name=0x7f040000;
    }
}
