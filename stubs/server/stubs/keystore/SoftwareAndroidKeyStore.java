// Stand-in for the device's Android key store (Robolectric has none): an in-memory JCA provider named AndroidKeyStore, installed by tests and the start harness.
package stubs.keystore;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.*;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import javax.crypto.KeyGenerator;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * Usage: call {@code SoftwareAndroidKeyStore.install()} before anything touches "AndroidKeyStore".
 * Keys live in a static map for the life of the JVM (no persistence, no hardware, no auth checks).
 * The KeyGenParameterSpec is read by reflection so that Robolectric's per-sandbox copies of the
 * android classes all work with the one provider registered JVM-wide.
 */
public final class SoftwareAndroidKeyStore extends Provider {
    public static final String NAME = "AndroidKeyStore";

    private record Stored(SecretKey key, Date created) {}

    private static final Map<String, Stored> KEYS = new ConcurrentHashMap<>();

    private SoftwareAndroidKeyStore() {
        super(NAME, "1.0", "In-memory software stand-in for the Android key store");
        putService(new Service(this, "KeyStore", NAME, Store.class.getName(), null, null) {
            @Override public Object newInstance(Object param) { return new Store(); }
        });
        putService(new Service(this, "KeyGenerator", "AES", AesGenerator.class.getName(), null, null) {
            @Override public Object newInstance(Object param) { return new AesGenerator(); }
        });
    }

    /** Registers the provider once per JVM; later calls do nothing. */
    public static synchronized void install() {
        if (Security.getProvider(NAME) == null) Security.addProvider(new SoftwareAndroidKeyStore());
    }

    /** Key store over the static alias map; load(null) is all it needs. */
    public static final class Store extends KeyStoreSpi {
        @Override public void engineLoad(InputStream in, char[] password) {}
        @Override public void engineLoad(KeyStore.LoadStoreParameter param) {}
        @Override public void engineStore(OutputStream out, char[] password) {}
        @Override public Key engineGetKey(String alias, char[] password) {
            Stored s = KEYS.get(alias);
            return s == null ? null : s.key();
        }
        @Override public KeyStore.Entry engineGetEntry(String alias, KeyStore.ProtectionParameter p) {
            Stored s = KEYS.get(alias);
            return s == null ? null : new KeyStore.SecretKeyEntry(s.key());
        }
        @Override public void engineSetEntry(String alias, KeyStore.Entry entry, KeyStore.ProtectionParameter p)
                throws KeyStoreException {
            if (!(entry instanceof KeyStore.SecretKeyEntry e)) throw new KeyStoreException("Only SecretKeyEntry is supported");
            engineSetKeyEntry(alias, e.getSecretKey(), null, null);
        }
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain)
                throws KeyStoreException {
            if (!(key instanceof SecretKey k)) throw new KeyStoreException("Only secret keys are supported");
            KEYS.put(alias, new Stored(k, new Date()));
        }
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) throws KeyStoreException {
            throw new KeyStoreException("Encoded key entries are not supported");
        }
        @Override public void engineSetCertificateEntry(String alias, Certificate cert) throws KeyStoreException {
            throw new KeyStoreException("Certificate entries are not supported");
        }
        @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); }
        @Override public Enumeration<String> engineAliases() { return Collections.enumeration(new ArrayList<>(KEYS.keySet())); }
        @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
        @Override public int engineSize() { return KEYS.size(); }
        @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }
        @Override public Certificate engineGetCertificate(String alias) { return null; }
        @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
        @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
        @Override public Date engineGetCreationDate(String alias) {
            Stored s = KEYS.get(alias);
            return s == null ? null : new Date(s.created().getTime());
        }
    }

    /** AES key generator taking an android.security.keystore.KeyGenParameterSpec; keys come from SunJCE. */
    public static final class AesGenerator extends KeyGeneratorSpi {
        private String alias;
        private int keySize = 128; // Android's default AES size
        private SecureRandom random;

        @Override protected void engineInit(AlgorithmParameterSpec spec, SecureRandom random)
                throws InvalidAlgorithmParameterException {
            if (spec == null || !spec.getClass().getName().equals("android.security.keystore.KeyGenParameterSpec"))
                throw new InvalidAlgorithmParameterException("Expected KeyGenParameterSpec, got " + spec);
            try {
                alias = (String) spec.getClass().getMethod("getKeystoreAlias").invoke(spec);
                int size = (Integer) spec.getClass().getMethod("getKeySize").invoke(spec);
                keySize = size > 0 ? size : 128;
            } catch (ReflectiveOperationException e) {
                throw new InvalidAlgorithmParameterException("Cannot read KeyGenParameterSpec", e);
            }
            this.random = random;
        }
        @Override protected void engineInit(SecureRandom random) {
            throw new UnsupportedOperationException("Initialize with a KeyGenParameterSpec");
        }
        @Override protected void engineInit(int keySize, SecureRandom random) {
            throw new UnsupportedOperationException("Initialize with a KeyGenParameterSpec");
        }
        @Override protected SecretKey engineGenerateKey() {
            if (alias == null) throw new IllegalStateException("Not initialized with a KeyGenParameterSpec");
            try {
                KeyGenerator jdk = KeyGenerator.getInstance("AES", "SunJCE");
                if (random == null) jdk.init(keySize); else jdk.init(keySize, random);
                SecretKey key = new SecretKeySpec(jdk.generateKey().getEncoded(), "AES");
                KEYS.put(alias, new Stored(key, new Date()));
                return key;
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException("AES key generation failed", e);
            }
        }
    }
}
