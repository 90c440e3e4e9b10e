// Cydanor's article extractor. Collects the page's title, author, language, cover image, main
// content and its image links, and sends them to the app as one cydanorArticle message.
(function () {
    if (typeof window.sendCydanorArticle === 'function') {
        window.sendCydanorArticle();
        return;
    }

    function meta(names) {
        for (var i = 0; i < names.length; i++) {
            var el = document.querySelector('meta[name="' + names[i] + '"], meta[property="' + names[i] + '"]');
            if (el && el.content) {
                return el.content.trim();
            }
        }
        return '';
    }

    function absolute(src) {
        if (!src) {
            return '';
        }
        try {
            return new URL(src, document.baseURI).href;
        } catch (e) {
            return '';
        }
    }

    // article or main if the page marks it, else the block with the most paragraph text.
    function mainElement() {
        var marked = document.querySelector('article') || document.querySelector('main') ||
            document.querySelector('[role="main"]');
        if (marked) {
            return marked;
        }
        var best = document.body;
        var bestLength = 0;
        var blocks = document.querySelectorAll('div, section');
        for (var i = 0; i < blocks.length; i++) {
            var length = 0;
            var paragraphs = blocks[i].querySelectorAll(':scope > p');
            for (var j = 0; j < paragraphs.length; j++) {
                length += paragraphs[j].textContent.length;
            }
            if (length > bestLength) {
                best = blocks[i];
                bestLength = length;
            }
        }
        return best;
    }

    window.sendCydanorArticle = function () {
        var root = mainElement().cloneNode(true);
        var dropped = root.querySelectorAll('script, style, noscript, iframe, form, nav, footer');
        for (var i = 0; i < dropped.length; i++) {
            dropped[i].remove();
        }
        var images = [];
        var imgs = root.querySelectorAll('img');
        for (var k = 0; k < imgs.length; k++) {
            var src = absolute(imgs[k].getAttribute('data-src') || imgs[k].getAttribute('src'));
            if (src) {
                imgs[k].setAttribute('src', src);
                if (images.indexOf(src) < 0) {
                    images.push(src);
                }
            }
        }
        var article = {
            title: meta(['og:title', 'twitter:title']) || document.title || '',
            author: meta(['author', 'article:author']),
            lang: document.documentElement.lang || '',
            coverUrl: absolute(meta(['og:image', 'twitter:image'])),
            content: root.innerHTML,
            imageUrls: images,
            isArticleComplete: true
        };
        AndroidBridge.callNative('cydanorArticle', JSON.stringify(article));
    };

    window.sendCydanorArticle();
})();
